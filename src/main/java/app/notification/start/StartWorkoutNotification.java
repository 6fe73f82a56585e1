/*
 * Reminder that prompts the user to start the current workout of the active training plan.
 * getMessage loads the active plan through the injected dependencies, sorts its workouts with
 * DayComparator and lets WorkoutPicker choose one. getDelayMillis computes a fire time about two
 * days ahead, clamped into the BaseNotification window. Channel, request code and tag are fixed in
 * the constructor.
 */
package app.notification.start;

import android.content.Context;

import app.data.projection.TrainingPlanWithDataProjection;
import app.notification.NotificationChannels;
import app.notification.base.BaseNotification;
import app.plan.TrainingPlanWithWorkoutsIds;
import app.schedule.model.NotificationChannelData;
import app.training.sync.DayComparator;
import app.training.sync.TrainingPlanSyncDependencies;
import app.workout.WorkoutPicker;
import app.workout.model.WorkoutData;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;

import map.gps.runningforweightloss.runningtracker.R;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class StartWorkoutNotification extends BaseNotification {
   public final NotificationChannelData channel;
   public final boolean enabled;
   public final TrainingPlanSyncDependencies planInteractor;
   public final int requestCode;
   public final String tag;

   public StartWorkoutNotification(TrainingPlanSyncDependencies getSelectedTrainingPlanInteractor) {
      Intrinsics.checkNotNullParameter(getSelectedTrainingPlanInteractor, "getSelectedTrainingPlanInteractor");
      this.planInteractor = getSelectedTrainingPlanInteractor;
      this.enabled = true;
      // Request code 1 and the tag "start_workout" identify this reminder; getChannelId and
      // getNotificationType both return that tag.
      this.requestCode = 1;
      this.tag = "start_workout";
      this.channel = NotificationChannels.workoutChannel;
   }

   @Override
   public Object getMessage(Context context, Continuation<? super String> continuation) {
      TrainingPlanSyncDependencies interactor = this.planInteractor;
      // Null when no plan is active, and then the method returns a null message.
      TrainingPlanWithDataProjection selectedPlan = interactor.workoutsRepository.getDatabase().dailyGoalDao().getActivePlan();
      String message = null;
      TrainingPlanWithWorkoutsIds plan;
      if (selectedPlan != null) {
         // The workouts are sorted with DayComparator before picking because WorkoutPicker works
         // from list order.
         plan = new TrainingPlanWithWorkoutsIds(interactor.trainingPlanMapper.map(selectedPlan.getTrainingPlanEntity()), CollectionsKt.sortedWith(interactor.trainingPlanWithWorkoutToWorkoutDataMapper.mapList(selectedPlan.getTrainingPlanDataList()), new DayComparator<>()));
      } else {
         plan = null;
      }

      if (plan != null) {
         WorkoutData workout = WorkoutPicker.pickCurrentWorkout(plan.workouts);
         if (workout != null) {
            // The shown day is the position plus one, so a workout at position 0 reads as day 1.
            String day = context.getString(R.string.home_day, workout.position + 1);
            Intrinsics.checkNotNullExpressionValue(day, "context.getString(R.stri\u2026e_day, workout.dayNumber)");
            message = context.getString(R.string.notification_start_workout_message, day);
         }
      }

      return message;
   }

   @Override
   public NotificationChannelData getChannelData() {
      return this.channel;
   }

   @Override
   public String getChannelId() {
      return this.tag;
   }

   @Override
   public NotificationChannelData getChannel() {
      return this.channel;
   }

   @Override
   public String getNotificationType() {
      return this.tag;
   }

   // Epoch millis two days ahead (minus an hour), moved into the allowed time of day.
   @Override
   public Object getDelayMillis(Continuation<? super Long> continuation) {
      // For example, at 07:30 this gives 06:30 two days later, moved up to 09:00; at 23:50 it
      // gives 22:50, pulled back to 22:30; at 00:20 it gives 23:20 of the next day, also pulled
      // back to 22:30, so that reminder fires only about one day ahead.
      LocalDateTime dateTime = LocalDateTime.now().minusHours(1L).plusDays(2L);
      LocalTime localTime = dateTime.toLocalTime();
      if (!localTime.isBefore(BaseNotification.startTime)) {
         if (dateTime.toLocalTime().isAfter(BaseNotification.endTime)) {
            // with keeps the date and replaces only the time of day.
            dateTime = dateTime.with(BaseNotification.endTime);
         }
      } else {
         dateTime = dateTime.with(BaseNotification.startTime);
      }

      ZoneId zoneId = ZoneId.systemDefault();
      Intrinsics.checkNotNullExpressionValue(zoneId, "ZoneId.systemDefault()");
      // The offset comes from the system zone's rules for that local date-time, so a
      // daylight-saving change between now and the target time is taken into account.
      return dateTime.toInstant(zoneId.getRules().getOffset(dateTime)).toEpochMilli();
   }

   @Override
   public int getRequestCode() {
      return this.requestCode;
   }

   @Override
   public Object getTitle(Context context, Continuation<? super String> continuation) {
      String string = context.getString(R.string.notification_start_workout_title);
      Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…tion_start_workout_title)");
      return string;
   }

   @Override
   public boolean isEnabled() {
      return false;
   }

   @Override
   public boolean requiresPermission() {
      return this.enabled;
   }
}
