/*
 * Base class for exactly scheduled reminders that hand their enable check, open intent and
 * opened-push tracking to one NotificationStrategyController, taken lazily from Koin. It also
 * fixes the shared time-of-day window, 09:00 to 22:30, that subclasses such as
 * StartWorkoutNotification clamp their fire times into.
 */
package app.notification.base;

import android.content.Context;
import android.content.Intent;

import app.alarm.schedule.ExactAlarmScheduler;

import java.time.LocalTime;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;

import org.koin.core.KoinComponent;

public abstract class BaseNotification extends ExactReminderAlarm implements KoinComponent {
   public static final LocalTime endTime;
   public static final BaseNotification.Companion companion = new BaseNotification.Companion((DefaultConstructorMarker)null);
   public static final LocalTime startTime;
   // Resolved from Koin on first use.
   public final Lazy serviceLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> getKoin().get(Reflection.getOrCreateKotlinClass(NotificationStrategyController.class), null, null));

   static {
      // Both bounds are set once, at class load, and hold local times with no date or zone.
      LocalTime time = LocalTime.of(9, 0, 0);
      Intrinsics.checkNotNullExpressionValue(time, "LocalTime.of(9, 0, 0)");
      startTime = time;
      time = LocalTime.of(22, 30, 0);
      Intrinsics.checkNotNullExpressionValue(time, "LocalTime.of(22, 30, 0)");
      endTime = time;
   }

   /**
    * The first call performs the Koin lookup; LazyThreadSafetyMode.NONE adds no locking, so
    * concurrent first calls may each resolve the controller.
    */
   public final NotificationStrategyController getService() {
      return (NotificationStrategyController)this.serviceLazy.getValue();
   }

   @Override
   public Object checkEnabled(Continuation<? super Boolean> continuation) {
      // Whether the reminder may show is decided wholly by the controller's suspending
      // canShowNotification.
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
      // Hands the intent to the controller's opened-push tracking; nothing else is done with it
      // here.
      this.getService().trackOpenedPush(intent);
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
