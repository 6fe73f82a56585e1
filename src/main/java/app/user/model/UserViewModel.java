/*
 * Holds the current user in a LiveData and rebuilds it when the unit system changes. convertUnits
 * reads the current user, converts height, weight and target weight into the requested units, and
 * stores a new user built by createUserWithDefaults$default. That helper fills each field flagged
 * in its mask from the current user, then calls the subclass's createUser. Every new user object
 * comes from createUser, so the subclass decides the concrete type.
 */
package app.user.model;

import app.ui.base.BaseViewModel;
import app.units.UnitConversions;
import app.units2.Units;
import app.units2.UserData;

import java.time.LocalDate;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;



public abstract class UserViewModel<T extends UserData> extends BaseViewModel {

    /**
     * Builds the concrete user type; when reached through createUserWithDefaults$default, units
     * has already been checked to be non-null.
     */
    public abstract T createUser(Double weight, Double targetWeight, Double height, LocalDate birthDate, Units units);

    /**
     * Does nothing when there is no current user or it already uses the requested units, so
     * calling it twice with the same units does not convert twice.
     */
    public final void convertUnits(Units units) {
        UserData user = getUserState().getValue();
        if (user != null) {
            if (user.getUnits() != units) {
                MutableLiveData<T> userState = getUserState();
                Double height = user.getHeight();
                Double convertedHeight;
                // A null measurement stays null in the new user instead of being converted.
                if (height != null) {
                    double heightValue = height.doubleValue();
                    double heightValue2;
                    // The target system decides the direction: switching to IMPERIAL treats the
                    // stored height as centimetres, switching to METRIC treats it as inches,
                    // relying on the guard above that the user was in the other system.
                    switch (units) {
                        case IMPERIAL:
                            heightValue2 = UnitConversions.cmToInches(heightValue);
                            break;
                        case METRIC:
                            // inches to centimetres
                            heightValue2 = heightValue / 0.393701f;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    convertedHeight = heightValue2;
                } else {
                    convertedHeight = null;
                }
                Double weight = user.getWeight();
                Double convertedWeight;
                if (weight != null) {
                    double weightValue = weight.doubleValue();
                    double weightValue2;
                    // The same rule applies to weight: kilograms to pounds for IMPERIAL, pounds to
                    // kilograms for METRIC.
                    switch (units) {
                        case IMPERIAL:
                            weightValue2 = UnitConversions.kgToLbs(weightValue);
                            break;
                        case METRIC:
                            weightValue2 = UnitConversions.lbsToKg(weightValue);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    convertedWeight = weightValue2;
                } else {
                    convertedWeight = null;
                }
                // Target weight is converted exactly like weight and stays null when unset.
                Double targetWeight = user.getTargetWeight();
                Double convertedTargetWeight = null;
                if (targetWeight != null) {
                    double targetValue = targetWeight.doubleValue();
                    double targetValue2;
                    switch (units) {
                        case IMPERIAL:
                            targetValue2 = UnitConversions.kgToLbs(targetValue);
                            break;
                        case METRIC:
                            targetValue2 = UnitConversions.lbsToKg(targetValue);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    convertedTargetWeight = targetValue2;
                }
                // The birth date is taken over from the current user.
                ((MutableLiveData) userState).setValue(
                        createUserWithDefaults$default(
                                this, convertedWeight, convertedTargetWeight, convertedHeight,
                                null,
                                units, 8, null)
                );
            }
        }
    }

    // Each set bit of mask takes the matching argument from the current user instead.
    public static UserData createUserWithDefaults$default(UserViewModel userViewModel, Double weight, Double targetWeight, Double height, LocalDate localDate, Units units, int mask, Object marker) {
        // Bit 1 maps to weight, 2 to target weight, 4 to height, 8 to birth date and 16 to units;
        // clear bits keep the passed argument. With mask 8, as convertUnits uses, only the birth
        // date is replaced. marker is ignored.
        if ((mask & 1) != 0) {
            // Each bit reads getUserState again; when there is no current user, the flagged field
            // becomes null rather than keeping the passed value.
            UserData userData = (UserData) userViewModel.getUserState().getValue();
            weight = userData != null ? userData.getWeight() : null;
        }
        if ((mask & 2) != 0) {
            UserData userData2 = (UserData) userViewModel.getUserState().getValue();
            targetWeight = userData2 != null ? userData2.getTargetWeight() : null;
        }
        if ((mask & 4) != 0) {
            UserData userData3 = (UserData) userViewModel.getUserState().getValue();
            height = userData3 != null ? userData3.getHeight() : null;
        }
        if ((mask & 8) != 0) {
            UserData userData4 = (UserData) userViewModel.getUserState().getValue();
            localDate = userData4 != null ? userData4.getBirthDate() : null;
        }
        if ((mask & 16) != 0) {
            UserData userData5 = (UserData) userViewModel.getUserState().getValue();
            units = userData5 != null ? userData5.getUnits() : null;
        }
        // Throws when units is null, which with bit 16 set happens whenever there is no current
        // user.
        Intrinsics.checkNotNull(units);
        return userViewModel.createUser(weight, targetWeight, height, localDate, units);
    }


    /**
     * Source and sink of the current user; convertUnits both reads and replaces its value.
     */
    public abstract MutableLiveData<T> getUserState();
}
