/*
 * Counts down the current workout block. On each tick it publishes the remaining milliseconds to
 * the controller, and when time runs out it moves the controller to the next block.
 */
package app.pedometer.workout;

import android.os.CountDownTimer;

public final class WorkoutTimer extends CountDownTimer {
    public final WorkoutController owner;

    public WorkoutTimer(WorkoutController workoutController, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = workoutController;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        this.owner.blockTimeLeftMillis.setValue(millisUntilFinished);
        WorkoutController workoutController = this.owner;
        // Audio guidance receives the value that was just published.
        workoutController.audioGuider.onTimeChanged(((Number) workoutController.blockTimeLeftMillis.getValue()).longValue());
    }

    @Override
    public void onFinish() {
        this.owner.skipToNextBlock();
    }
}
