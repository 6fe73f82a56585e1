/*
 * Koin definition lambda that builds a NotificationScheduler from the AlarmReceiver class, the
 * scope's Android context and three ReminderAlarm instances taken from the same scope. Each call
 * asks the scope for the alarms again. The definition parameters are only checked for null and are
 * never read.
 */
package app.di.factories;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.module.Module;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import android.content.Context;

import java.util.List;

import app.schedule.NotificationScheduler;
import app.alarm.schedule.ReminderAlarm;
import app.notification.start.DailyYesterdayReportScheduleStrategy;
import app.notification.start.StartWorkoutNotification;
import app.notification.start.YesterdayWorkoutReportStrategy;
import tech.torravel.running.receivers.AlarmReceiver;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class AlarmDefinition extends Lambda implements Function2 {
    public static final AlarmDefinition INSTANCE = new AlarmDefinition();
    
    @Override
    public Object invoke(final Object receiver, final Object parameters) {
        final Scope receiver2 = (Scope) receiver;
        final DefinitionParameters it = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(receiver2, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // This passes the receiver type as a KClass, not an instance, so the scheduler is given
        // only the class to target.
        final KClass receiverClass = Reflection.getOrCreateKotlinClass(AlarmReceiver.class);
        final Context context = ModuleExtKt.androidContext(receiver2);
        // The list order is fixed: daily yesterday report, yesterday workout report, then start
        // workout notification. Each is looked up by class with no qualifier and no parameters,
        // then cast to ReminderAlarm, so a binding of another type fails here with
        // ClassCastException.
        final List alarms = CollectionsKt.listOf(new ReminderAlarm[] { (ReminderAlarm) receiver2.get(Reflection.getOrCreateKotlinClass(DailyYesterdayReportScheduleStrategy.class), null, null), (ReminderAlarm) receiver2.get(Reflection.getOrCreateKotlinClass(YesterdayWorkoutReportStrategy.class), null, null), (ReminderAlarm) receiver2.get(Reflection.getOrCreateKotlinClass(StartWorkoutNotification.class), null, null) });
        return new NotificationScheduler(receiverClass, context, alarms);
    }
    
    public AlarmDefinition() {
        super(2);
    }
}
