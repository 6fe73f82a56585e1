package app.prefs.delegate;

import android.content.SharedPreferences;

import app.prefs.PrefsKt;

import q.a0.c.j;
import q.f0.i;

/**
 * Stores no default; what a missing key returns is left to PrefsKt.get.
 */
public final class RequiredPrefsDelegate<T> implements q.c0.b_2<Object, T> {

  public final String key;
  public final SharedPreferences preferences;
  public final q.f0.b_2<?> type;

  public RequiredPrefsDelegate(final SharedPreferences prefs, final String key, final q.f0.b_2<?> clazz) {
    j.f(prefs, "prefs");
    j.f(key, "key");
    j.f(clazz, "clazz");
    this.preferences = prefs;
    this.key = key;
    this.type = clazz;
  }

  // Writes the value under the key
  @Override
  public void a(final Object thisRef, final i<?> property, final T value) {
    j.f(thisRef, "thisRef");
    j.f(property, "property");
    // The value is not passed to j.f here, unlike in PrefsDelegate.
    PrefsKt.put(preferences, key, value, false, 4);
  }

  // Reads the value under the key, without a default
  @Override
  public T b(final Object thisRef, final i<?> property) {
    j.f(thisRef, "thisRef");
    j.f(property, "property");
    // Null is passed as the default, so the result can be null.
    return PrefsKt.get(preferences, key, null, type);
  }
}
