/*
 * Reads and writes typed values in SharedPreferences, with one shared Gson instance for types the
 * store cannot hold directly. Writes pick an editor call from the value's runtime type, and reads
 * pick a getter from a KClass, so a value must be read back with the class it was written as.
 * Dates and date-times are kept as epoch-millisecond longs and other objects as JSON strings.
 */
package app.prefs;

import android.content.SharedPreferences;

import app.json.time.LocalDateAdapter;
import app.json.time.LocalDateTimeAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.jvm.JvmClassMappingKt;

public final class PrefsKt {

    /**
     * The LocalDateTime and LocalDate adapters only matter for fields nested inside objects stored
     * as JSON, because top-level dates never reach Gson in put or get.
     */
    public static final Gson gson;

    static {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(LocalDateTime.class, new LocalDateTimeAdapter());
        gsonBuilder.registerTypeAdapter(LocalDate.class, new LocalDateAdapter());
        gson = gsonBuilder.create();
    }

    /**
     * The scalar branches only build a reader, and nothing touches the store until getOrElse at
     * the end checks the key, so a missing key yields defaultValue rather than literals such as
     * false or -1.
     */
    public static final <T> T get(SharedPreferences sharedPreferences, String key, T defaultValue, KClass<?> clazz) {
        Function0<? extends Object> get;
        if (Intrinsics.areEqual(clazz, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            get = new Function0<Object>() {
                public final Object invoke() {
                    return sharedPreferences.getBoolean(key, false);
                }
            };
        } else if (Intrinsics.areEqual(clazz, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            get = new Function0<Object>() {
                public final Object invoke() {
                    return sharedPreferences.getFloat(key, -1.0f);
                }
            };
        } else if (Intrinsics.areEqual(clazz, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            get = new Function0<Object>() {
                public final Object invoke() {
                    return sharedPreferences.getInt(key, -1);
                }
            };
        } else if (Intrinsics.areEqual(clazz, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            get = new Function0<Object>() {
                public final Object invoke() {
                    return sharedPreferences.getLong(key, -1);
                }
            };
        } else if (Intrinsics.areEqual(clazz, Reflection.getOrCreateKotlinClass(String.class))) {
            get = new Function0<Object>() {
                public final Object invoke() {
                    return sharedPreferences.getString(key, null);
                }
            };
        } else if (Intrinsics.areEqual(clazz, Reflection.getOrCreateKotlinClass(LocalDate.class))) {
            // Dates are stored as epoch millis of the start of the day in UTC
            get = new Function0<Object>() {
                @Override
                public final Object invoke() {
                    // -1 marks absence; a stored date's start-of-day millis is a multiple of
                    // 86400000, so no real date collides with it, and 1970-01-02 is stored as
                    // 86400000.
                    long millis = sharedPreferences.getLong(key, -1);
                    return millis != -1
                            ? Instant.ofEpochMilli(millis).atZone(ZoneId.of("UTC")).toLocalDate()
                            : defaultValue;
                }
            };
        } 
        else if (Intrinsics.areEqual(clazz, Reflection.getOrCreateKotlinClass(LocalDateTime.class))) {
            // Date-times are stored as epoch millis in the system time zone
            get = new Function0<Object>() {
                @Override
                public final Object invoke() {
                    // Example: with the system zone at UTC+2, a stored 1000 reads back as
                    // 1970-01-01T02:00:01.
                    long millis = sharedPreferences.getLong(key, -1);
                    return millis != -1
                            ? Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDateTime()
                            : defaultValue;
                }
            };
        } else {
            // Any other type is stored as a JSON string
            String json = PrefsKt.getOrElse(sharedPreferences, key, null, new Function0<Object>() {
                public final Object invoke() {
                    return PrefsKt.get(sharedPreferences, key, null, Reflection.getOrCreateKotlinClass(String.class));
                }
            });
            if (json != null) {
                Gson gsonInstance = PrefsKt.gson;
                // Only the raw Java class is passed, so type arguments are lost and a generic
                // container cannot be rebuilt with its element type.
                Type type = JvmClassMappingKt.getJavaClass(clazz);
                StringReader stringReader = new StringReader(json);
                JsonReader jsonReader = new JsonReader(stringReader);
                // The second reader over the same StringReader supplies only the Gson instance's
                // leniency setting and is never read from.
                jsonReader.setLenient(gsonInstance.newJsonReader(stringReader).isLenient());
                T t = gsonInstance.fromJson(jsonReader, type);
                if (t != null) {
                    try {
                        // Text left after the first value is rejected: an unexpected token raises
                        // JsonIOException and malformed trailing text raises JsonSyntaxException.
                        if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                            throw new JsonIOException("JSON document was not fully consumed.");
                        }
                    } catch (MalformedJsonException syntaxException) {
                        throw new JsonSyntaxException(syntaxException);
                    } catch (IOException ioException) {
                        throw new JsonIOException(ioException);
                    }
                }
                // A JSON null decodes to null, which skips the trailing check and falls back to
                // defaultValue.
                if (t != null) {
                    return t;
                }
            }
            return defaultValue;
        }
        return PrefsKt.getOrElse(sharedPreferences, key, (T) defaultValue, get);
    }

    /**
     * Chooses the editor call from the value's runtime type in the order shown, so Double, Short
     * and other unlisted Number types are stored as JSON, and a null value removes the key.
     */
    public static void put(final SharedPreferences sharedPreferences, final String key, final Object value, boolean commit, final int mask) {
        // Bit 2 of the mask means commit was not passed
        if ((mask & 4) != 0) {
            commit = false;
        }
        final SharedPreferences.Editor edit = sharedPreferences.edit();
        if (value == null) {
            edit.remove(key);
        } else if (value instanceof Boolean) {
            edit.putBoolean(key, (boolean)value);
        } else if (value instanceof Float) {
            edit.putFloat(key, ((Number)value).floatValue());
        } else if (value instanceof Integer) {
            edit.putInt(key, ((Number)value).intValue());
        } else if (value instanceof Long) {
            edit.putLong(key, ((Number)value).longValue());
        } else if (value instanceof String) {
            edit.putString(key, (String)value);
        } else if (value instanceof LocalDate) {
            // Example: 1970-01-02 becomes 86400000, the millis of its UTC midnight, matching the
            // UTC conversion in get.
            edit.putLong(key, ((LocalDate)value).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
        } else if (value instanceof LocalDateTime) {
            // Uses the offset the system zone gives for that local time, mirroring the system-zone
            // conversion in get.
            edit.putLong(key, ((LocalDateTime)value).toInstant(ZoneId.systemDefault().getRules().getOffset((LocalDateTime)value)).toEpochMilli());
        } else {
            final Gson gsonInstance = PrefsKt.gson;
            final Type class1 = value.getClass();
            final StringWriter stringWriter = new StringWriter();
            try {
                // Serializing with the runtime class writes subclass fields too, but get must
                // later be called with that same class to parse them back.
                gsonInstance.toJson(value, class1, gsonInstance.newJsonWriter(stringWriter));
            } catch (IOException ex) {
                throw new JsonIOException(ex);
            }
            edit.putString(key, stringWriter.toString());
        }
        // commit writes synchronously and returns a success flag that is ignored here; apply
        // queues the write and returns at once.
        if (commit) {
            edit.commit();
        } else {
            edit.apply();
        }
    }

    public static final <T> T getOrElse(final SharedPreferences sharedPreferences, final String key, final T defaultValue, final Function0<?> action) {
        if (sharedPreferences.contains(key)) {
            return (T)action.invoke();
        }
        return defaultValue;
    }

}
