package app.prefs.delegate;

import android.content.SharedPreferences;

import app.prefs.PrefsKt;

import q.a0.c.j;
import q.f0.i;

/**
 * Each instance serves one key of one preferences file. Delegates sharing a key share the stored
 * value.
 */
public final class PrefsDelegate<T> implements q.c0.b_2<Object, T> {

  public final T defaultValue;
  public final String key;
  public final SharedPreferences preferences;
  public final q.f0.b_2<?> type;

  public PrefsDelegate(
    final SharedPreferences prefs,
    final String key,
    final q.f0.b_2<?> clazz,
    final T defValue
  ) {
    j.f(prefs, "prefs");
    j.f(key, "key");
    j.f(clazz, "clazz");
    j.f(defValue, "defValue");
    this.preferences = prefs;
    this.key = key;
    this.type = clazz;
    this.defaultValue = defValue;
  }

  // Writes the value under the key
  @Override
  public void a(final Object thisRef, final i<?> property, final T value) {
    j.f(thisRef, "thisRef");
    j.f(property, "property");
    // Unlike RequiredPrefsDelegate, the value is also passed to j.f here.
    j.f(value, "value");
    PrefsKt.put(preferences, key, value, false, 4);
  }

  // Reads the value under the key, falling back to the default
  @Override
  public T b(final Object thisRef, final i<?> property) {
    j.f(thisRef, "thisRef");
    j.f(property, "property");
    // The stored type and default are passed together, so both should describe the same kind of
    // value.
    return PrefsKt.get(preferences, key, defaultValue, type);
  }
}
