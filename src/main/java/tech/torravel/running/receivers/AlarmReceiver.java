/*
 * Handles alarm broadcasts that ask for a notification. onReceive reads the "notification_type"
 * extra, asks a NotificationScheduler for the matching ReminderAlarm, and hands the work to a
 * coroutine built from AlarmReceivedContinuation. The scheduler comes from Koin through a Lazy, so
 * it is looked up only on the first broadcast that needs it. A broadcast with another action, with
 * no type extra, or with a type that has no strategy ends without doing any work.
 */
package tech.torravel.running.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.schedule.AlarmReceivedContinuation;
import app.schedule.NotificationScheduler;
import app.alarm.schedule.ReminderAlarm;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import org.koin.core.Koin;
import org.koin.core.qualifier.Qualifier;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlin.coroutines.EmptyCoroutineContext;

import org.koin.core.KoinComponent;

public final class AlarmReceiver extends BroadcastReceiver implements KoinComponent {
    /**
     * Holds the NotificationScheduler. Mode NONE means the first getValue call resolves it without
     * any locking.
     */
    public final Lazy notificationHelper;

    public static final class NotificationHelperInitializer extends Lambda implements Function0 {
        public final KoinComponent component;
        public final Qualifier qualifier;
        public final Function0 parameters;

        public NotificationHelperInitializer(KoinComponent component, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.component = component;
            this.qualifier = qualifier;
            this.parameters = parameters;
        }

        @Override // q.a0.b.a
        public final Object invoke() {
            // Looks up NotificationScheduler by its Kotlin class. The constructor passes a null
            // qualifier and null parameters, so Koin's default, unnamed definition is used.
            return this.component.getKoin().get(Reflection.getOrCreateKotlinClass(NotificationScheduler.class), this.qualifier, this.parameters);
        }
    }

    public AlarmReceiver() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        this.notificationHelper = LazyKt.lazy(mode, new NotificationHelperInitializer(this, null, null));
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        NotificationScheduler notificationScheduler = (NotificationScheduler) this.notificationHelper.getValue();
        Objects.requireNonNull(notificationScheduler);
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        if (Intrinsics.areEqual(intent.getAction(), "show_notification")) {
            String stringExtra = intent.getStringExtra("notification_type");
            if (stringExtra == null) {
                return;
            }
            // A type string the scheduler does not recognise yields null, and the broadcast is
            // dropped.
            ReminderAlarm findStrategy = notificationScheduler.findStrategy(stringExtra);
            if (findStrategy == null) {
                return;
            }
            // The coroutine is launched on GlobalScope, so onReceive returns at once and the
            // coroutine is not bound to this receiver's lifetime. The original intent is passed
            // along for the continuation to read.
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AlarmReceivedContinuation(findStrategy, null, notificationScheduler, intent));
        }
    }

    @Override // w.a.c.f
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
