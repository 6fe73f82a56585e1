/*
 * Gives reminders built on WindowReminderAlarm the same delegation as BaseNotification: the enable
 * check, open intent and opened-push tracking all go to one NotificationStrategyController,
 * fetched lazily from Koin.
 */
package app.notification.base;

import android.content.Context;
import android.content.Intent;

import app.alarm.schedule.WindowAlarmScheduler;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;

import org.koin.core.KoinComponent;

public abstract class BaseReceiver extends WindowReminderAlarm implements KoinComponent {
   // Resolved from Koin on first use.
   public final Lazy serviceLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> getKoin().get(Reflection.getOrCreateKotlinClass(NotificationStrategyController.class), null, null));

   /**
    * Resolves the controller on the first call; with LazyThreadSafetyMode.NONE there is no
    * locking, so calls from several threads at once may repeat the lookup.
    */
   public final NotificationStrategyController getService() {
      return (NotificationStrategyController)this.serviceLazy.getValue();
   }

   // The common condition of the strategies: signed in, paid and no activity in the foreground.
   public final NotificationStrategyController getShowCondition() {
      // Returns the same instance as getService, so both accessors share one lazily resolved
      // controller.
      return this.getService();
   }

   @Override
   public Object checkEnabled(Continuation<? super Boolean> continuation) {
      return this.getService().canShowNotification(continuation);
   }

   @Override
   public Intent buildIntent(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      return this.getService().createOpenIntent(context);
   }

   @Override
   public Koin getKoin() {
      return KoinComponent.DefaultImpls.getKoin(this);
   }

   @Override
   public void prepareIntent(Intent intent) {
      Intrinsics.checkNotNullParameter(intent, "intent");
      this.getService().trackOpenedPush(intent);
   }
}
