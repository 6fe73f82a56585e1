package tech.torravel.running.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.schedule.AlarmReceivedContinuation;
import app.schedule.NotificationScheduler;
import app.alarm.schedule.ReminderAlarm;

import java.util.Objects;

import q.a0.c.j;
import q.a0.c.k;
import q.a0.c.w_2;
import q.f0.o.b.w0.m.p1.c;
import q.h;
import q.i;

import r.a.d1;

import w.a.c.f;

/**
 * Receives "show_notification" alarms and hands the matching reminder strategy on to
 * AlarmReceivedContinuation.
 */
public final class AlarmReceiver extends BroadcastReceiver implements f {
    public final q.g notificationHelper;

    public static final class NotificationHelperInitializer extends k implements q.a0.b.a {
        public final f component;
        public final w.a.c.n.a qualifier;
        public final q.a0.b.a parameters;

        public NotificationHelperInitializer(f component, w.a.c.n.a qualifier, q.a0.b.a parameters) {
            super(0);
            this.component = component;
            this.qualifier = qualifier;
            this.parameters = parameters;
        }

        @Override // q.a0.b.a
        public final Object e() {
            // Looks up NotificationScheduler from the container; qualifier and parameters are both
            // null as passed by the constructor.
            return this.component.getKoin().a.d().c(w_2.a(NotificationScheduler.class), this.qualifier, this.parameters);
        }
    }

    public AlarmReceiver() {
        i mode = i.NONE;
        this.notificationHelper = h.a(mode, new NotificationHelperInitializer(this, null, null));
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        j.f(context, "context");
        j.f(intent, "intent");
        NotificationScheduler notificationScheduler = (NotificationScheduler) this.notificationHelper.getValue();
        // Throws a NullPointerException right away if the container yields null.
        Objects.requireNonNull(notificationScheduler);
        j.g(intent, "intent");
        // Other actions are ignored. A missing notification_type extra, or a type that
        // findStrategy does not know, ends the call with nothing scheduled.
        if (j.b(intent.getAction(), "show_notification")) {
            String stringExtra = intent.getStringExtra("notification_type");
            if (stringExtra == null) {
                return;
            }
            ReminderAlarm findStrategy = notificationScheduler.findStrategy(stringExtra);
            if (findStrategy == null) {
                return;
            }
            // The original intent is passed on with the strategy and scheduler, so the
            // continuation reads the same extras.
            c.Q0(d1.g, null, null, new AlarmReceivedContinuation(findStrategy, null, notificationScheduler, intent), 3, null);
        }
    }

    @Override // w.a.c.f
    public w.a.c.a getKoin() {
        return c.i0();
    }
}
