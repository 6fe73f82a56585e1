/*
 * Turns the Continuation-taking methods of ReminderAlarm into suspend calls. Each block hands the
 * caller's continuation to the Java method, which either returns its result at once or returns the
 * suspended marker and resumes the continuation later with the value.
 */
package app.alarm.schedule

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Kotlin callers reach the Continuation-style methods of the Java ReminderAlarm as suspend calls.

suspend fun ReminderAlarm.getTitle(context: Context): String =
    suspendCoroutineUninterceptedOrReturn { title(context, it) }

suspend fun ReminderAlarm.getBody(context: Context): String =
    suspendCoroutineUninterceptedOrReturn { message(context, it) }

suspend fun ReminderAlarm.scheduleAlarm(alarmManager: AlarmManager, pendingIntent: PendingIntent) {
    // The continuation is uninterceptedOrReturn's, so a later resume from the Java side runs on
    // the resuming thread rather than going through the caller's dispatcher.
    suspendCoroutineUninterceptedOrReturn<Unit> { scheduleAlarm(alarmManager, pendingIntent, it) }
}

/** True unless the alarm needs a permission that checkPermission denies. */
suspend fun ReminderAlarm.canNotify(): Boolean =
    !requiresPermission() || suspendCoroutineUninterceptedOrReturn<Boolean> { checkPermission(it) }
