/*
 * Property delegate bound to one SharedPreferences key, with no default value. Reads call
 * PrefsKt.get with null in place of a default, and writes call PrefsKt.put. Unlike PrefsDelegate,
 * it does not null-check the written value, so a null passes straight to PrefsKt.put.
 */
package app.prefs.delegate;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KClass;

import android.content.SharedPreferences;

import app.prefs.PrefsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class RequiredPrefsDelegate<T> implements ReadWriteProperty<Object, T> {

  public final String key;
  public final SharedPreferences preferences;
  public final KClass<?> type;

  public RequiredPrefsDelegate(final SharedPreferences prefs, final String key, final KClass<?> clazz) {
    Intrinsics.checkNotNullParameter(prefs, "prefs");
    Intrinsics.checkNotNullParameter(key, "key");
    Intrinsics.checkNotNullParameter(clazz, "clazz");
    this.preferences = prefs;
    this.key = key;
    this.type = clazz;
  }

  // Writes the value under the key
  @Override
  public void setValue(final Object thisRef, final KProperty<?> property, final T value) {
    Intrinsics.checkNotNullParameter(thisRef, "thisRef");
    Intrinsics.checkNotNullParameter(property, "property");
    PrefsKt.put(preferences, key, value, false, 4);
  }

  // Reads the value under the key, without a default
  @Override
  public T getValue(final Object thisRef, final KProperty<?> property) {
    Intrinsics.checkNotNullParameter(thisRef, "thisRef");
    Intrinsics.checkNotNullParameter(property, "property");
    // With null as the default, the result for an absent key is whatever PrefsKt.get returns for a
    // null default.
    return PrefsKt.get(preferences, key, null, type);
  }
}
