/*
 * Property delegate that binds one property to a single SharedPreferences key. Reads call
 * PrefsKt.get with the stored default and the value class, and writes call PrefsKt.put. Every
 * constructor argument and every written value is checked for null, so null can be neither stored
 * nor used as the fallback.
 */
package app.prefs.delegate;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KClass;

import android.content.SharedPreferences;

import app.prefs.PrefsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class PrefsDelegate<T> implements ReadWriteProperty<Object, T> {

  public final T defaultValue;
  public final String key;
  public final SharedPreferences preferences;
  /**
   * Passed to every read so that PrefsKt.get receives the expected value class, since the generic
   * T is erased at runtime.
   */
  public final KClass<?> type;

  public PrefsDelegate(
    final SharedPreferences prefs,
    final String key,
    final KClass<?> clazz,
    final T defValue
  ) {
    Intrinsics.checkNotNullParameter(prefs, "prefs");
    Intrinsics.checkNotNullParameter(key, "key");
    Intrinsics.checkNotNullParameter(clazz, "clazz");
    Intrinsics.checkNotNullParameter(defValue, "defValue");
    this.preferences = prefs;
    this.key = key;
    this.type = clazz;
    this.defaultValue = defValue;
  }

  // Writes the value under the key
  @Override
  public void setValue(final Object thisRef, final KProperty<?> property, final T value) {
    Intrinsics.checkNotNullParameter(thisRef, "thisRef");
    Intrinsics.checkNotNullParameter(property, "property");
    Intrinsics.checkNotNullParameter(value, "value");
    PrefsKt.put(preferences, key, value, false, 4);
  }

  // Reads the value under the key, falling back to the default
  @Override
  public T getValue(final Object thisRef, final KProperty<?> property) {
    Intrinsics.checkNotNullParameter(thisRef, "thisRef");
    Intrinsics.checkNotNullParameter(property, "property");
    return PrefsKt.get(preferences, key, defaultValue, type);
  }
}
