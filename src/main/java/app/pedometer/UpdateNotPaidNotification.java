/*
 * Coroutine body that fills a NotificationCompat.Builder with the not-paid title and message, plus
 * a tap action that opens MainActivity. The builder arrives as the lambda's first argument. create
 * and invoke each make a fresh copy bound to the same service and store that builder in it, and
 * invoke then runs invokeSuspend at once. invokeSuspend never suspends, so the builder is fully
 * set when invoke returns Unit.
 */
package app.pedometer;

import kotlin.jvm.internal.Intrinsics;

import android.app.PendingIntent;
import android.content.Intent;

import app.auth2.AppExtensionsKt;
import map.gps.runningforweightloss.runningtracker.R;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import androidx.core.app.NotificationCompat;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import tech.torravel.running.ui.main.MainActivity;
import tech.torravel.running.ui.pedometer.PedometerService;

@DebugMetadata(c = "tech.torravel.running.ui.pedometer.PedometerService$updateNotPaidNotification$2", f = "PedometerService.kt", l = {}, m = "invokeSuspend")
public final class UpdateNotPaidNotification extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set only on copies made by create or invoke; invokeSuspend casts it to
    // NotificationCompat.Builder, so a value of any other type fails there.
    public Object builder;
    public final PedometerService service;

    public UpdateNotPaidNotification(PedometerService service, Continuation completion) {
        super(2, completion);
        this.service = service;
    }

    @Override
    public final Continuation<Unit> create(Object builder, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        UpdateNotPaidNotification copy = new UpdateNotPaidNotification(service, completion);
        copy.builder = builder;
        return (Continuation<Unit>) (Continuation)copy;
    }

    @Override
    public final Object invoke(Object builder, Object completion) {
        Continuation dCompletion = (Continuation) completion;
        Intrinsics.checkNotNullParameter(dCompletion, "completion");
        UpdateNotPaidNotification copy = new UpdateNotPaidNotification(service, dCompletion);
        copy.builder = builder;
        Unit unit = Unit.INSTANCE;
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resume value is a failure; invoke passes Unit, so that path goes on.
        ResultKt.throwOnFailure(result);
        NotificationCompat.Builder builder = (NotificationCompat.Builder) this.builder;
        builder.setContentTitle(service.getString(R.string.notification_user_is_not_paid_title));
        String string = service.getString(R.string.notification_user_is_not_paid_message);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.notif\u2026user_is_not_paid_message)");
        AppExtensionsKt.setBigTextStyle(builder, string);
        // The same message goes to the big-text style and the collapsed line, so expanded and
        // collapsed views show the same words.
        builder.setContentText(string);
        Intent intent = new Intent(service, MainActivity.class);
        intent.setAction("open_pay_wall");
        Intent pendingActivityIntent = intent;
        // The action string open_pay_wall travels in the intent to MainActivity, and request code
        // 2 identifies this PendingIntent.
        builder.setContentIntent(PendingIntent.getActivity(service, 2, pendingActivityIntent, 134217728));
        return Unit.INSTANCE;
    }

}
