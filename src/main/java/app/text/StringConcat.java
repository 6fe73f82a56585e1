/*
 * Static helpers with no fields, so every call stands alone and no call order matters. Some build
 * new strings or builders. Others append to a builder the caller passes in and return a snapshot
 * of its whole contents. The rest check Kotlin parameters, combine hash values or do small
 * integer, long and float arithmetic. A few send a built message to the Android log, a Koin logger
 * or a Crashlytics logger.
 */
package app.text;

import kotlin.jvm.internal.Intrinsics;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import android.net.Uri;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.text.NumberFormat;
import java.util.HashMap;

import androidx.fragment.app.Fragment;

import kotlin.jvm.JvmClassMappingKt;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker;
import kotlin.collections.ArraysKt;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags;
import org.koin.ext.KClassExtKt;

import org.koin.core.logger.Logger;

/**
 * Shared helpers for building strings, combining hashes and small arithmetic.
 */
public class StringConcat
{
    /**
     * Returns the builder rather than a String so callers can keep appending; null arguments are
     * appended as the text "null".
     */
    public static StringBuilder concat3 (String a, String b, String c) { return (new StringBuilder()).append(a).append(b).append(c); }
    public static StringBuilder concat5 (String a, String b, String c, String d, String e) { return (new StringBuilder()).append(a).append(b).append(c).append(d).append(e); }
    public static StringBuilder concatWrappedValue (String prefix, KotlinTypeMarker value, String suffix) { return (new StringBuilder()).append(prefix).append(value).append(suffix); }
    public static StringBuilder concatWrappedItem (String prefix, TypeConstructorMarker item, String suffix) { return (new StringBuilder()).append(prefix).append(item).append(suffix); }

    /**
     * The returned format depends only on the default locale and on decimals. Argument a is only
     * checked for null, with b as the parameter name in the exception message.
     */
    public static NumberFormat formatCurrency(String a, String b, int decimals) {

        Intrinsics.checkNotNullParameter(a, b);
        NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
        currencyFormat.setMaximumFractionDigits(decimals);
        return currencyFormat;
    }

    /**
     * Throws if scope or parametersHolder is null, naming them by param and s. It then maps cls to
     * its KClass regardless of those two.
     */
    public static KClass kotlinClassOf(Scope scope, String param, DefinitionParameters parametersHolder, String s, Class cls){
        Intrinsics.checkParameterIsNotNull(scope, param);
        Intrinsics.checkParameterIsNotNull(parametersHolder, s);

        return Reflection.getOrCreateKotlinClass(cls);
    }

    /**
     * Returns the first public constructor of the class, or null if it has none. The order of the
     * constructor array is not fixed, so with several public constructors the one picked is not
     * defined.
     */
    public static Object getConstructorsList(KClass b, String s){

        Constructor[] constructors = JvmClassMappingKt.getJavaClass(b).getConstructors();
        Intrinsics.checkExpressionValueIsNotNull(constructors, s);
        return ArraysKt.firstOrNull(constructors);
    }

    /**
     * Copies q into a new builder, then merges b over it: fields set in b replace those of q, and
     * repeated fields are appended. buildPartial builds even if required fields are missing.
     */
    public static ProtoBuf.Type mergeWith(ProtoBuf.Type q, ProtoBuf.Type b){

        ProtoBuf.Type.Builder c = ProtoBuf.Type.newBuilder(q);
        c.mergeFrom(b);
        return c.buildPartial();
    }

    /**
     * After both null checks, returns the first value held in params.
     */
    public static Object resolveFromProvider(Scope scope, String scopeParam, DefinitionParameters params, String paramsParam){
        Intrinsics.checkNotNullParameter(scope, scopeParam);
        Intrinsics.checkNotNullParameter(params, paramsParam);

        return params.component1();
    }

    /**
     * For example, hash 7, h 3 and multiplier 31 give (7 + 3) * 31 = 310. Large inputs wrap around
     * on int overflow.
     */
    public static int hashCombineInt(int hash, int h, int multiplier){
        return (hash + h)*multiplier;
    }

    public static String concatInt(String name, int p){
        return name + p;
    }

    public static String concatIntBetween(String a, int p, String b){
        return a + p + b;
    }

    /**
     * Concatenation runs left to right from a String, so the ints become text and are not added:
     * "x", 1, "y", 2 gives "x1y2".
     */
    public static String concatIntPair(String a, int p, String b, int w){
        return a + p + b + w;
    }

    public static String concatLong(String a, long b){
        return a + b;
    }

    public static String concatUri(String path, Uri uri){
        return path + uri;
    }

    public static String concatBetween(String a, Fragment b, String c){
        return a + b + c;
    }

    public static String concatObject(String a, Object b){
        return a + b;
    }

    public static String concatStrings(String a, String b){
        return a + b;
    }

    public static String concatThree(String a, String b, String c){
        return a + b + c;
    }

    /**
     * The sum wraps on int overflow.
     */
    public static int sumInts4(int a, int b, int c, int d){
        return a + b + c + d;
    }

    public static String concatType(String a, Type t){
        return a + t;
    }

    /**
     * Appends to the caller's builder, which keeps the new text. It returns the builder's entire
     * content, not just the appended part.
     */
    public static String appendIntAndString(StringBuilder sb, int p, String name){
        sb.append(p);
        sb.append(name);
        return sb.toString();
    }

    public static String appendTwoAndString(StringBuilder sb, String a, String b){
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String appendThreeAndString(StringBuilder sb, String a, String b, String c){
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    public static String appendNameAndChar(KClass b, StringBuilder sb, char c){
        sb.append(KClassExtKt.getFullName(b));
        sb.append(c);
        return sb.toString();
    }

    public static String appendViewText(RecyclerView rv, StringBuilder sb){
        sb.append(rv.toString());
        return sb.toString();
    }

    /**
     * Shifts a by b, scales by c, then offsets by d: for example (5 - 1) * 2 + 3 = 11.
     */
    public static float scaleOffset(float a, float b, float c, float d){
        return (a - b)*c + d;
    }

    /**
     * Writes the simple name twice: String.class with "(" and ")" appends "String(String)".
     */
    public static String appendSimpleNames(Class cls, StringBuilder sb, String a, String b){
        sb.append(cls.getSimpleName());
        sb.append(a);
        sb.append(cls.getSimpleName());
        sb.append(b);
        return sb.toString();
    }

    /**
     * Appends the KClass of the marker's runtime class, not the marker's own text.
     */
    public static String appendClassName(KotlinTypeMarker context, StringBuilder sb){
        sb.append(Reflection.getOrCreateKotlinClass(context.getClass()));
        return sb.toString();
    }

    public static String appendTypeName(TypeConstructorMarker context, StringBuilder sb){
        sb.append(Reflection.getOrCreateKotlinClass(context.getClass()));
        return sb.toString();
    }

    public static void appendFour(StringBuilder sb, String a, String b, String c, String d){
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    /**
     * sb keeps everything appended, and target receives all of sb's content, including anything sb
     * held before this call.
     */
    public static void appendTwoInto(StringBuilder sb, String a, String b, StringBuilder target){
        sb.append(a);
        sb.append(b);
        target.append(sb.toString());
    }

    /**
     * Throws NullPointerException when name is null, and wraps on overflow like hashCombineInt.
     */
    public static int hashCombineString(String name, int h, int multiplier){
        return (name.hashCode() + h) * multiplier;
    }

    /**
     * Values are shifted one position from their keys: v goes under a, b under c, d under e and f
     * under g. When keys are equal, the later put wins.
     */
    public static void putFourEntries(int v, HashMap map, String a, int b, String c, int d, String e, int f, String g){
        map.put(a, v);
        map.put(c, b);
        map.put(e, d);
        map.put(g, f);
    }

    /**
     * The double is rendered with Java's default conversion, for example 1.5 becomes "1.5".
     */
    public static void emitDoubleMessage(String prefix, double value, String msg, Logger callback){
        callback.debug(prefix + value + msg);
    }

    public static void logWarning(String prefix, int value, String tag){
        Log.w(tag, prefix + value);
    }

    public static void reportMessage(String prefix, String item, com.google.firebase.crashlytics.internal.Logger reporter){
        reporter.d(prefix + item);
    }

    public static void logWarningPair(String messagePrefix, String item, String tag){
        Log.w(tag, messagePrefix + item);
    }

    public static StringBuilder newBuilderWithChar(char first){
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        return sb;
    }

    public static StringBuilder newBuilderWith(String name){
        StringBuilder sb = new StringBuilder();
        sb.append(name);
        return sb;
    }

    public static void emitWithName(KClass b, StringBuilder sb, Logger callback){
        sb.append(KClassExtKt.getFullName(b));
        callback.debug(sb.toString());
    }

    /**
     * count only sets the initial capacity and does not limit the length of the result; a negative
     * count throws. For example, "x" with offset 5 gives "x5".
     */
    public static String buildWithCapacity(int count, String source, int offset){
        StringBuilder sb = new StringBuilder(count);
        sb.append(source);
        sb.append(offset);
        return sb.toString();
    }

    /**
     * Multiplies before dividing, and integer division truncates toward zero: 10 * 3 / 4 gives 7,
     * plus an offset of 1 gives 8. A zero denominator throws ArithmeticException, and value *
     * numerator can wrap before the division.
     */
    public static int scaleDivOffset(int value, int numerator, int denominator, int offset){
        return (value * numerator / denominator) + offset;
    }

    public static StringBuilder concatIntWrapped(String a, int b, String c){
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb;
    }

    public static StringBuilder concatIntPairWrapped(String a, int b, String c, int d, String e){
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    /**
     * The flag is read from the bit set in flags. A null result throws IllegalStateException with
     * name in the message; otherwise it is unboxed.
     */
    public static boolean requireBoolean(Flags.BooleanFlagField property, int flags, String name){
        Boolean value = property.get(flags);
        Intrinsics.checkExpressionValueIsNotNull(value, name);
        return value.booleanValue();
    }

    /**
     * For example (2 * 3 + 4) * 5 = 50. Every step wraps on long overflow.
     */
    public static long multiplyAddLongs(long a, long b, long c, long d){
        return (a * b + c) * d;
    }

    public static StringBuilder concatTwo(String a, String b){
        StringBuilder sb = new StringBuilder();
        sb.append(a);
        sb.append(b);
        return sb;
    }
}
