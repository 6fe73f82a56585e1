package app.di.factories;

import android.content.Context;

import java.util.List;

import app.schedule.NotificationScheduler;
import app.alarm.schedule.ReminderAlarm;
import app.notification.start.DailyYesterdayReportScheduleStrategy;
import app.notification.start.StartWorkoutNotification;
import app.notification.start.YesterdayWorkoutReportStrategy;
import tech.torravel.running.receivers.AlarmReceiver;

@q.j(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class AlarmDefinition extends q.a0.c.k implements q.a0.b.p_2 {
    public static final AlarmDefinition INSTANCE = new AlarmDefinition();
    
    // Builds a NotificationScheduler for the AlarmReceiver class, using the context returned by
    // h(receiver2).
    @Override
    public Object k(final Object receiver, final Object parameters) {
        final w.a.c.p.a receiver2 = (w.a.c.p.a) receiver;
        final w.a.c.m.a it = (w.a.c.m.a) parameters;
        q.a0.c.j.f(receiver2, "$receiver");
        q.a0.c.j.f(it, "it");
        final q.f0.b_2 receiverClass = q.a0.c.w_2.a(AlarmReceiver.class);
        final Context context = q.f0.o.b.w0.m.p1.c.h(receiver2);
        // Reading the field makes sure the module class is initialized
        final w.a.c.l.a alarmModule = AlarmModuleKt.alarmModule;
        // Three alarms are resolved from the receiver in this order, and NotificationScheduler
        // receives them in the same order.
        final List alarms = q.w.l_2.d(new ReminderAlarm[] { (ReminderAlarm) receiver2.c(q.a0.c.w_2.a(DailyYesterdayReportScheduleStrategy.class), null, null), (ReminderAlarm) receiver2.c(q.a0.c.w_2.a(YesterdayWorkoutReportStrategy.class), null, null), (ReminderAlarm) receiver2.c(q.a0.c.w_2.a(StartWorkoutNotification.class), null, null) });
        return new NotificationScheduler(receiverClass, context, alarms);
    }
    
    public AlarmDefinition() {
        super(2);
    }
}
