/*
 * Editing layer over a draft MutableUser held in the LiveData from getUserState. Every change
 * builds a new MutableUser with MutableUser.copy$default and publishes it with setValue, rather
 * than mutating the current object, so observers see each edit. The single-field setters publish
 * only when the field actually changes, while updateZones publishes whenever a draft exists.
 * createUser builds a user from the draft without publishing it. Because setValue is used, edits
 * must run on the main thread.
 */
package app.onboarding.ui;

import java.time.LocalDate;
import java.util.LinkedHashSet;
import java.util.Set;

import androidx.lifecycle.MutableLiveData;

import app.tracker.data.profile.ActivityPreference;
import app.tracker.data.profile.FitnessLevel;
import app.tracker.data.profile.Gender;
import app.tracker.data.profile.ProblemZone;
import app.tracker.data.profile.WorkoutGoal;
import app.units2.UserData;
import app.units2.Units;
import app.user.MutableUser;
import app.user.model.UserViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public abstract class UserProfileEditor extends UserViewModel {
    /** The draft user being edited. */
    @Override
    public abstract MutableLiveData<MutableUser> getUserState();

    @Override
    public UserData createUser(Double height, Double weight, Double targetWeight,
                               LocalDate birthday, final Units units) {
        Intrinsics.checkNotNullParameter(units, "units");
        UserData user;
        // Returns null when there is no draft. Otherwise the given units, target weight, height,
        // weight and birthday are passed into the copy, and the state itself is left unchanged.
        MutableUser mutableUser = getUserState().getValue();
        user = (mutableUser != null) ? MutableUser.copy$default
                (mutableUser, null, null,
                        null, null,
                        null,
                        null, false,
                        units, targetWeight,
                        height, weight,
                        birthday, null,
                        null,
                        null, null,
                        null, null,
                        null,
                        520319) : null;

        return user;
    }

    public final void setFitnessLevel(final FitnessLevel fitnessLevel) {
        // A null argument throws here, and each setter below checks its argument the same way.
        Intrinsics.checkNotNullParameter(fitnessLevel, "fitnessLevel");
        MutableUser mutableUser = getUserState().getValue();
        MutableUser user = null;
        // A missing draft counts as a changed value. So with no draft, the state is set to null
        // again and observers are notified with null.
        if ((mutableUser != null ? mutableUser.fitnessLevel : null) != fitnessLevel) {
            MutableLiveData<MutableUser> state = getUserState();
            // The draft is read again here, and this second read is the one that gets copied.
            mutableUser = getUserState().getValue();

            if (mutableUser != null) {
                user = MutableUser.copy$default(mutableUser, fitnessLevel, null,
                        null, null,
                        null, null, false,
                        null, null, null,
                        null, null, null,
                        null, null, null,
                        null, null, null,
                        524286);
            }

            // Publishing notifies observers; the whole step is skipped when the level is
            // unchanged.
            state.setValue(user);
        }
    }

    public final void setGender(final Gender gender) {
        Intrinsics.checkNotNullParameter(gender, "gender");
        MutableUser mutableUser = getUserState().getValue();
        MutableUser value = null;
        // Same change check as setFitnessLevel. Setting the current gender again does nothing,
        // while setting it with no draft publishes null again.
        if ((mutableUser != null ? mutableUser.gender : null) != gender) {
            MutableLiveData<MutableUser> state = getUserState();
            mutableUser = getUserState().getValue();
            if (mutableUser != null) {
                value = MutableUser.copy$default(mutableUser, null, null, gender,
                        null, null, null, false, null, null,
                        null, null, null, null, null,
                        null, null, null, null,
                        null,
                        511995);
            }
            state.setValue(value);
        }

    }

    public final void setGoal(final WorkoutGoal goal) {
        Intrinsics.checkNotNullParameter(goal, "goal");
        MutableUser mutableUser = getUserState().getValue();
        MutableUser user = null;
        // An unchanged goal publishes nothing.
        if ((mutableUser != null ? mutableUser.goal : null) != goal) {
            MutableLiveData<MutableUser> state = this.getUserState();
            mutableUser = getUserState().getValue();

            if (mutableUser != null) {
                user = MutableUser.copy$default(mutableUser, null, null,
                        null, goal, null, null,
                        false, null, null, null,
                        null, null, null, null,
                        null, null, null, null,
                        null, 524279);
            }

            state.setValue(user);
        }
    }

    public final void setActivityType(final ActivityPreference activityType) {
        Intrinsics.checkNotNullParameter(activityType, "activityType");
        MutableUser mutableUser = getUserState().getValue();
        MutableUser user = null;
        // Compares against the preferred activity type; only a different value is copied in and
        // published.
        if ((mutableUser != null ? mutableUser.preferActivityType : null) != activityType) {
            MutableLiveData<MutableUser> state = getUserState();
            mutableUser = getUserState().getValue();
            if (mutableUser != null) {
                user = MutableUser
                        .copy$default(mutableUser, null,
                                null, null,
                                null, null, null,
                                false, null, null,
                                null, null, null,
                                null, null, null,
                                null, null, null,
                                activityType, 262143);
            }
            state.setValue(user);
        }

    }

    public final void updateZones(final ProblemZone zone,
                                  final Function1<? super Set<? extends ProblemZone>, Boolean> predicate) {
        // Does nothing when there is no draft.
        MutableUser mutableUser = getUserState().getValue();
        if (mutableUser != null) {
            // Works on a fresh LinkedHashSet, so the draft's own set is not modified and insertion
            // order is kept; a null targetZones starts from empty.
            Set<ProblemZone> zones = new LinkedHashSet<>();

            Set<ProblemZone> targetZones = mutableUser.targetZones;
            if (targetZones != null) {
                CollectionsKt.addAll(zones, targetZones);
            }

            // The predicate sees the zones as they were before this change. Example with
            // NotInZoneFilter(z): zones {z, y} give false, so z is removed, leaving {y}; zones {y}
            // give true, so z is added, giving {y, z}. Adding a zone that is already present
            // leaves the set as it is.
            if ((Boolean) ((Function1) predicate).invoke(zones)) {
                zones.add(zone);
            } else {
                zones.remove(zone);
            }

            // Published even when the set ends up unchanged, so observers are notified on every
            // call that has a draft.
            getUserState().setValue(MutableUser.copy$default(mutableUser,
                    null, null, null,
                    null, null, null,
                    false, null, null, null,
                    null, null, null,
                    null, null, null, zones,
                    null, null, 458751));
        }
    }
}
