/*
 * Fills a notification builder with the live workout status. It sets a colored progress bar for
 * the active block, the remaining block distance or time with the block position, a title of
 * calories, distance and pace, and a subtext of block label and time. It then adds buttons that
 * match the workout state. The builder arrives as the coroutine's first argument and is kept in
 * scope, and every figure is read from WorkoutController's observable values at the moment it
 * runs. Nothing is added when no block is active.
 */
package app.pedometer.workout;

import app.stats.widget.StatType;

import app.tracker.data.profile.TrackingType;

import app.units2.Units;

import app.workout.model.WorkoutBlock;
import app.workout.model.WorkoutWithBlocks;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import androidx.core.app.NotificationCompat;

import app.core.util.ThemeExtensionsKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "tech.torravel.running.ui.pedometer.controllers.workout.WorkoutNotificationHelper$updateNotification$2", f = "WorkoutNotificationHelper.kt", l = {}, m = "invokeSuspend")
public final class WorkoutNotificationUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the NotificationCompat.Builder passed to create or invoke; invokeSuspend casts it
    // back.
    public Object scope;
    public final WorkoutNotificationHelper helper;
    public final WorkoutController viewModel;

    public WorkoutNotificationUpdate(WorkoutNotificationHelper workoutNotificationHelper, WorkoutController workoutController, Continuation completion) {
        super(2, completion);
        this.helper = workoutNotificationHelper;
        this.viewModel = workoutController;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // A fresh instance gets the same helper and controller but its own completion and scope.
        WorkoutNotificationUpdate update = new WorkoutNotificationUpdate(this.helper, this.viewModel, completion);
        update.scope = value;
        return (Continuation<Unit>) (Continuation) update;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        WorkoutNotificationUpdate update = new WorkoutNotificationUpdate(this.helper, this.viewModel, (Continuation) completion);
        update.scope = value;
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so invoke runs it at once and returns Unit without using its
        // result.
        update.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed incoming result is rethrown before the builder is touched.
        ResultKt.throwOnFailure(result);
        NotificationCompat.Builder builder = (NotificationCompat.Builder) this.scope;
        WorkoutBlock workoutBlock = (WorkoutBlock) this.viewModel.currentWorkoutBlock.getValue();
        // With no current block the builder is left exactly as received.
        if (workoutBlock != null) {
            Number color = ThemeExtensionsKt.resolveColor(this.helper.context, map.gps.runningforweightloss.runningtracker.R.attr.colorSecondary);
            // A null color skips setColor, but the notification is still marked colorized.
            if (color != null) {
                builder.setColor(color.intValue());
            }
            builder.setColorized(true);
            // Once exercises are finished, the progress bar and block text are left out.
            if (((WorkoutState) this.viewModel.workoutState.getValue()) != WorkoutState.EXERCISES_FINISHED) {
                WorkoutNotificationHelper workoutNotificationHelper = this.helper;
                WorkoutController workoutController = this.viewModel;
                int max;
                int progress;
                // Distance blocks treat blockDistance as the distance still to cover: a 1000 m
                // block with 300 left gives max 1000 and progress 700.
                if (workoutBlock.hasDistance) {
                    max = workoutBlock.distance;
                    progress = (int) (max - ((Number) workoutController.blockDistance.getValue()).doubleValue());
                } else {
                    // Time blocks show elapsed time: a 60000 ms block with 15000 left gives
                    // progress 45000 of 60000. Both values are cast to int, which holds up to
                    // about 24 days of milliseconds.
                    long timeMillis = workoutBlock.timeMillis;
                    long elapsedMillis = timeMillis - ((Number) workoutController.blockTimeLeftMillis.getValue()).longValue();
                    max = (int) timeMillis;
                    progress = (int) elapsedMillis;
                }
                builder.setProgress(max, progress, false);
                WorkoutWithBlocks workoutWithBlocks = (WorkoutWithBlocks) workoutController.workoutWithBlocks.getValue();
                if (workoutWithBlocks != null) {
                    String blockLeft;
                    if (workoutBlock.hasDistance) {
                        // The remaining block distance is always formatted in metric units,
                        // whatever units the title uses.
                        blockLeft = StatType.DISTANCE_SHORT.formatWithUnit(workoutNotificationHelper.context, (Number) workoutController.blockDistance.getValue(), Units.METRIC);
                    } else {
                        long blockTimeLeftSeconds = workoutController.getBlockTimeLeftSeconds();
                        long minutes = TimeUnit.SECONDS.toMinutes(blockTimeLeftSeconds);
                        // For example, 125 seconds left gives 2 minutes and 5 seconds, shown as
                        // 02:05; minutes are not wrapped at 60.
                        long seconds = blockTimeLeftSeconds % 60;
                        blockLeft = String.format("%02d:%02d", minutes, seconds);
                    }
                    // Position is zero-based, so the third of eight blocks reads like 02:05 (3/8).
                    builder.setContentText(String.format(blockLeft + " (%d/%d)", workoutBlock.position + 1, workoutWithBlocks.workoutBlocks.size()));
                }
            }
            WorkoutNotificationHelper workoutNotificationHelper2 = this.helper;
            WorkoutController workoutController2 = this.viewModel;
            String distance = StatType.DISTANCE.formatWithUnit(workoutNotificationHelper2.context, (Number) workoutController2.distanceMeters.getValue(), workoutController2.getUnits());
            String pace = StatType.PACE.formatWithUnit(workoutNotificationHelper2.context, (Number) workoutController2.pace.getValue(), workoutController2.getUnits());
            // The title is built from the controller's own units, in the order calories, distance,
            // pace.
            builder.setContentTitle(StatType.CALORIES.formatWithUnit(workoutNotificationHelper2.context, (Number) workoutController2.calories.getValue(), workoutController2.getUnits()) + " | " + distance + " | " + pace);
            // The block type label and a bullet come first, except once exercises are finished.
            String prefix = ((WorkoutState) workoutController2.workoutState.getValue()) != WorkoutState.EXERCISES_FINISHED ? workoutNotificationHelper2.context.getString(workoutBlock.blockType.labelRes) + " \u2022 " : "";
            WorkoutWithBlocks workoutWithBlocks2 = (WorkoutWithBlocks) workoutController2.workoutWithBlocks.getValue();
            long duration;
            // Time-tracked workouts show time remaining; others, and a null workout, show elapsed
            // workout time.
            if ((workoutWithBlocks2 != null ? workoutWithBlocks2.type : null) == TrackingType.TIME) {
                duration = workoutController2.getRemainingTimeMillis();
            } else {
                duration = ((Number) workoutController2.workoutTimeMillis.getValue()).longValue();
            }
            // Hours appear only from one hour up: 3725000 ms formats as 01:02:05 and 125000 ms as
            // 02:05. UTC stops the local offset from shifting a duration treated as a date.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(TimeUnit.MILLISECONDS.toHours(duration) > 0 ? "HH:mm:ss" : "mm:ss", Locale.getDefault());
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            String format = simpleDateFormat.format(Long.valueOf(duration));
            builder.setSubText(prefix + format);
            WorkoutState workoutState = (WorkoutState) workoutController2.workoutState.getValue();
            if (workoutState != null) {
                // Ordinals follow WorkoutState order: 0 is RUNNING, 1 PAUSED and 2
                // EXERCISES_FINISHED, while STOPPED and FINISHED add no buttons.
                int ordinal = workoutState.ordinal();
                if (ordinal == 0) {
                    // Previous is offered only after the first block.
                    if (workoutBlock.position > 0) {
                        builder.addAction(workoutNotificationHelper2.createAction(WorkoutNotificationHelper.NotificationAction.PREVIOUS, map.gps.runningforweightloss.runningtracker.R.string.action_previous));
                    }
                    WorkoutNotificationHelper.NotificationAction notificationAction = WorkoutNotificationHelper.NotificationAction.PAUSE;
                    builder.addAction(workoutNotificationHelper2.createAction(notificationAction, map.gps.runningforweightloss.runningtracker.R.string.action_pause));
                    builder.addAction(workoutNotificationHelper2.createAction(WorkoutNotificationHelper.NotificationAction.NEXT, map.gps.runningforweightloss.runningtracker.R.string.action_next));
                } else if (ordinal == 1) {
                    // A paused workout offers play and stop instead of pause and next.
                    builder.addAction(workoutNotificationHelper2.createAction(WorkoutNotificationHelper.NotificationAction.PLAY, map.gps.runningforweightloss.runningtracker.R.string.action_play));
                    builder.addAction(workoutNotificationHelper2.createAction(WorkoutNotificationHelper.NotificationAction.STOP, map.gps.runningforweightloss.runningtracker.R.string.action_stop));
                } else if (ordinal == 2) {
                    builder.addAction(workoutNotificationHelper2.createAction(WorkoutNotificationHelper.NotificationAction.FINISH, map.gps.runningforweightloss.runningtracker.R.string.workout_controls_finish));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
