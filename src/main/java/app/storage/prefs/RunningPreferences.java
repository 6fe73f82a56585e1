/*
 * Keeps running-related app state in the private preferences file prefs_running, one key per
 * value, and exposes each value through a typed getter and setter. Each value is backed by a
 * delegate built in the constructor: required delegates for the token and the four dates, and
 * delegates given an extra value for the counter, the flags and the timestamps. Each accessor
 * passes its fixed entry of the property table to its delegate, so the field, the table index and
 * the key must stay aligned.
 */
package app.storage.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.prefs.delegate.PrefsDelegate;
import app.prefs.delegate.RequiredPrefsDelegate;

import java.time.LocalDate;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class RunningPreferences {

    /**
     * Accessors look entries up by fixed positions 0 to 10, so inserting or reordering an entry
     * here shifts every accessor after that point.
     */
    public static final KProperty[] $$delegatedProperties = {
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(RunningPreferences.class, "authToken", "getAuthToken()Ljava/lang/String;",
            0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(RunningPreferences.class, "lastTrainingPlansSyncTimestamp",
            "getLastTrainingPlansSyncTimestamp()J", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(RunningPreferences.class, "isNeedToShowRateUs",
            "isNeedToShowRateUs()Z", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(RunningPreferences.class, "isNeedToShowSwipeGoalsHint",
            "isNeedToShowSwipeGoalsHint()Z",
            0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(RunningPreferences.class, "lastSessionDate",
            "getLastSessionDate()Ljava/time/LocalDate;", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(RunningPreferences.class, "lastUserSyncDate",
            "getLastUserSyncDate()Ljava/time/LocalDate;", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(RunningPreferences.class, "lastRateUsAttemptDate",
            "getLastRateUsAttemptDate()Ljava/time/LocalDate;", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(RunningPreferences.class, "signUpDate",
            "getSignUpDate()Ljava/time/LocalDate;", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(RunningPreferences.class, "amountRateUsAttempts",
            "getAmountRateUsAttempts()I", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(RunningPreferences.class, "unlockTimerBeginTimestamp",
            "getUnlockTimerBeginTimestamp()J", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(RunningPreferences.class, "secondWorkoutDialogDisplayedAt",
            "getSecondWorkoutDialogDisplayedAt()J", 0))
    };


    /** The same property table under the name Java callers use. */
    public static final KProperty[] delegatedProperties = $$delegatedProperties;

    /**
     * Opened in private mode in the constructor; every delegate in this class shares this one
     * instance.
     */
    public final SharedPreferences prefs;
    public final ReadWriteProperty authToken;
    public final ReadWriteProperty lastTrainingPlansSyncTimestamp;
    public final ReadWriteProperty needToShowRateUs;
    public final ReadWriteProperty needToShowSwipeGoalsHint;
    public final ReadWriteProperty lastSessionDate;
    public final ReadWriteProperty lastUserSyncDate;
    public final ReadWriteProperty lastRateUsAttemptDate;
    public final ReadWriteProperty signUpDate;
    public final ReadWriteProperty amountRateUsAttempts;
    public final ReadWriteProperty unlockTimerBeginTimestamp;
    public final ReadWriteProperty secondWorkoutDialogDisplayedAt;

    static {
        new Companion(null);
    }

    public RunningPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 is MODE_PRIVATE; instances built with the same file name read and write the same
        // stored values.
        SharedPreferences prefs2 = context.getSharedPreferences("prefs_running", 0);
        prefs = prefs2;
        SharedPreferences prefs3 = prefs;
        // Checked before each delegate is built; a null from getSharedPreferences would fail here
        // with the name prefs.
        Intrinsics.checkNotNullExpressionValue(prefs3, "prefs");
        // The key pref_auth_token in this file is separate from the auth_token key that
        // AuthPreferences keeps in its own file.
        authToken = new RequiredPrefsDelegate<String>(prefs3, "pref_auth_token",
            Reflection.getOrCreateKotlinClass(String.class));
        SharedPreferences prefs4 = prefs;
        Intrinsics.checkNotNullExpressionValue(prefs4, "prefs");
        // The sync timestamp is typed Long and given a boxed 0L, so the getter's cast and unboxing
        // match what this delegate is configured with.
        Long zeroTimestamp = 0L;
        lastTrainingPlansSyncTimestamp = new PrefsDelegate<Long>(prefs4,
            "last_training_plan_sync_timestamp",
            Reflection.getOrCreateKotlinClass(Long.class), zeroTimestamp);
        SharedPreferences prefs5 = prefs;
        Intrinsics.checkNotNullExpressionValue(prefs5, "prefs");
        // One Boolean.TRUE instance is passed to both flag delegates, the rate-us flag and the
        // swipe-hint flag.
        Boolean trueValue = Boolean.TRUE;
        needToShowRateUs = new PrefsDelegate<Boolean>(prefs5, "need_to_show_rate_us",
            Reflection.getOrCreateKotlinClass(Boolean.class), trueValue);
        SharedPreferences prefs6 = prefs;
        Intrinsics.checkNotNullExpressionValue(prefs6, "prefs");
        needToShowSwipeGoalsHint = new PrefsDelegate<Boolean>(prefs6,
            "is_need_to_show_swipe_goals_hint",
            Reflection.getOrCreateKotlinClass(Boolean.class), trueValue);
        SharedPreferences prefs7 = prefs;
        Intrinsics.checkNotNullExpressionValue(prefs7, "prefs");
        // Stored under last_session_timestamp; renaming a key here leaves earlier stored values
        // unread, since lookup is by exact string.
        lastSessionDate = new RequiredPrefsDelegate<LocalDate>(prefs7,
            "last_session_timestamp",
            Reflection.getOrCreateKotlinClass(LocalDate.class));
        SharedPreferences prefs8 = prefs;
        Intrinsics.checkNotNullExpressionValue(prefs8, "prefs");
        // As with the other dates, the LocalDate class token is handed to RequiredPrefsDelegate,
        // which decides how the date is stored.
        lastUserSyncDate = new RequiredPrefsDelegate<LocalDate>(prefs8,
            "last_user_sync_date",
            Reflection.getOrCreateKotlinClass(LocalDate.class));
        SharedPreferences prefs9 = prefs;
        Intrinsics.checkNotNullExpressionValue(prefs9, "prefs");
        lastRateUsAttemptDate = new RequiredPrefsDelegate<LocalDate>(prefs9,
            "last_rate_us_attempt_date",
            Reflection.getOrCreateKotlinClass(LocalDate.class));
        SharedPreferences prefs10 = prefs;
        Intrinsics.checkNotNullExpressionValue(prefs10, "prefs");
        signUpDate = new RequiredPrefsDelegate<LocalDate>(prefs10, "sign_up_date",
            Reflection.getOrCreateKotlinClass(LocalDate.class));
        SharedPreferences prefs11 = prefs;
        Intrinsics.checkNotNullExpressionValue(prefs11, "prefs");
        // Attempts start from 0; getAmountRateUsAttempts unboxes through Number, so any numeric
        // box the delegate returns is accepted.
        Integer zeroCount = 0;
        amountRateUsAttempts = new PrefsDelegate<Integer>(prefs11, "amount_rate_us_attempts",
            Reflection.getOrCreateKotlinClass(Integer.class), zeroCount);
        SharedPreferences prefs12 = prefs;
        Intrinsics.checkNotNullExpressionValue(prefs12, "prefs");
        // The same -1L goes to both the unlock-timer and second-workout-dialog delegates, while
        // the plan sync timestamp uses 0L; comparisons must use -1L for these two keys and 0L for
        // the sync key.
        Long unsetTimestamp = -1L;
        unlockTimerBeginTimestamp = new PrefsDelegate<Long>(prefs12, "unlock_timer_begin_timestamp",
            Reflection.getOrCreateKotlinClass(Long.class), unsetTimestamp);
        SharedPreferences prefs13 = prefs;
        Intrinsics.checkNotNullExpressionValue(prefs13, "prefs");
        secondWorkoutDialogDisplayedAt = new PrefsDelegate<Long>(prefs13,
            "second_workout_dialog_displayed_at",
            Reflection.getOrCreateKotlinClass(Long.class), unsetTimestamp);
    }

    /**
     * Entry 6 pairs with lastRateUsAttemptDate; accessors here are not grouped in table order, so
     * check the index when adding or moving one.
     */
    public final LocalDate getLastRateUsAttemptDate()  {
        return (LocalDate) lastRateUsAttemptDate.getValue(this, $$delegatedProperties[6]);
    }

    public final int getAmountRateUsAttempts()  {
        // Unboxed via Number.intValue; a null from the delegate would throw NullPointerException.
        return ((Number) amountRateUsAttempts.getValue(this, $$delegatedProperties[8])).intValue();
    }

    public final String getAuthToken() {
        return (String) authToken.getValue(this, $$delegatedProperties[0]);
    }

    public final void setAuthToken(String value) {
        authToken.setValue(this, $$delegatedProperties[0], value);
    }

    public final long getLastTrainingPlansSyncTimestamp() {
        // The cast result is auto-unboxed to long, so a null from the delegate throws
        // NullPointerException.
        return (Long) lastTrainingPlansSyncTimestamp.getValue(this, $$delegatedProperties[1]);
    }

    public final void setLastTrainingPlansSyncTimestamp(long value) {
        // The long is boxed to Long before reaching the delegate, matching the Long class token
        // given to it.
        lastTrainingPlansSyncTimestamp.setValue(this, $$delegatedProperties[1], value);
    }

    public final boolean isNeedToShowRateUs() {
        // Boolean results unbox the same way, so a null value would throw here too.
        return (Boolean) needToShowRateUs.getValue(this, $$delegatedProperties[2]);
    }

    public final void setNeedToShowRateUs(boolean value) {
        needToShowRateUs.setValue(this, $$delegatedProperties[2], value);
    }

    public final boolean isNeedToShowSwipeGoalsHint() {
        return (Boolean) needToShowSwipeGoalsHint.getValue(this, $$delegatedProperties[3]);
    }

    public final void setNeedToShowSwipeGoalsHint(boolean value) {
        needToShowSwipeGoalsHint.setValue(this, $$delegatedProperties[3], value);
    }

    public final LocalDate getLastSessionDate() {
        return (LocalDate) lastSessionDate.getValue(this, $$delegatedProperties[4]);
    }

    public final void setLastSessionDate(LocalDate value) {
        lastSessionDate.setValue(this, $$delegatedProperties[4], value);
    }

    public final LocalDate getLastUserSyncDate() {
        return (LocalDate) lastUserSyncDate.getValue(this, $$delegatedProperties[5]);
    }

    public final void setLastUserSyncDate(LocalDate value) {
        lastUserSyncDate.setValue(this, $$delegatedProperties[5], value);
    }

    public final void setLastRateUsAttemptDate(LocalDate value) {
        lastRateUsAttemptDate.setValue(this, $$delegatedProperties[6], value);
    }

    public final LocalDate getSignUpDate() {
        return (LocalDate) signUpDate.getValue(this, $$delegatedProperties[7]);
    }

    public final void setSignUpDate(LocalDate value) {
        signUpDate.setValue(this, $$delegatedProperties[7], value);
    }

    public final void setAmountRateUsAttempts(int value) {
        // Boxed to Integer, matching the Integer class token passed to this delegate.
        amountRateUsAttempts.setValue(this, $$delegatedProperties[8], value);
    }

    public final long getUnlockTimerBeginTimestamp() {
        return (Long) unlockTimerBeginTimestamp.getValue(this, $$delegatedProperties[9]);
    }

    public final void setUnlockTimerBeginTimestamp(long value) {
        // Boxed to Long; writing -1L stores the same value the constructor gave this delegate.
        unlockTimerBeginTimestamp.setValue(this, $$delegatedProperties[9], value);
    }

    public final long getSecondWorkoutDialogDisplayedAt() {
        // Index 10 is the last table entry; a new property must be appended at 11 and given its
        // own accessor pair.
        return (Long) secondWorkoutDialogDisplayedAt.getValue(this, $$delegatedProperties[10]);
    }

    public final void setSecondWorkoutDialogDisplayedAt(long value) {
        secondWorkoutDialogDisplayedAt.setValue(this, $$delegatedProperties[10], value);
    }

    /**
     * Stateless companion; neither constructor does anything.
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }
    }
}
