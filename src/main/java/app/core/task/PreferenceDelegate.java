package app.core.task;

import android.content.SharedPreferences;

import app.domain.interactor.testania.FlagPrefsBinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * Property delegate storing one Boolean under a fixed key, whichever property it backs.
 */
public final class PreferenceDelegate<T> implements ReadWriteProperty<Object, T> {
    public final Interactor2<T> interactor;

    /**
     * Gets a value of the [property] for the given [thisRef].
     *
     * @param thisRef  the reference to a class instance in which the property was declared.
     * @param property the property for which the value is requested.
     */
    @Override
    public T getValue(Object thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // Reads false when the key is absent. Interactor must be a FlagPrefsBinder and T must be
        // Boolean, as both casts assume.
        return (T) Boolean.valueOf(((FlagPrefsBinder) interactor).prefsManager.getPreferences()
                .getBoolean("is_default_onboarding_flow", false));
    }

    /**
     * Sets a new [value] of the [property] for the given [thisRef].
     *
     * @param thisRef  the reference to a class instance in which the property was declared.
     * @param property the property for which the value is set.
     * @param value    the new value of the property.
     */
    @Override
    public void setValue(Object thisRef, KProperty<?> property, T value) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");

        FlagPrefsBinder binder = (FlagPrefsBinder) interactor;
        boolean enabled = (Boolean) value;
        SharedPreferences preferences = binder.prefsManager.getPreferences();
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("is_default_onboarding_flow", enabled);
        // apply updates the in-memory value at once and writes to disk in the background,
        // reporting no failure.
        editor.apply();
    }

    public PreferenceDelegate(Interactor2<T> interactor) {
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        this.interactor = interactor;
    }
}
