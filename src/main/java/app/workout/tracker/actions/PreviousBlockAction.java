/*
 * A zero-argument Kotlin function object that the workout tracker can call to move the presenter
 * back to the previous block; it always returns Unit.
 */
package app.workout.tracker.actions;

import app.pedometer.workout.WorkoutController;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import tech.torravel.running.ui.workout.WorkoutTrackerFragment;

/**
 * Zero-argument callback that calls skipToPreviousBlock on the presenter and records no click.
 */
@Metadata(
   mv = {1, 4, 1},
   d1 = {},
   d2 = {}
)
public final class PreviousBlockAction extends Lambda<Unit> implements Function0<Unit> {
   public final WorkoutController presenter;

   // The fragment parameter is accepted but never stored or used.
   public PreviousBlockAction(WorkoutTrackerFragment fragment, WorkoutController presenter) {
      // Lambda takes the function's arity; 0 matches Function0.
      super(0);
      this.presenter = presenter;
   }

   @Override
   public Unit invoke() {
      this.presenter.skipToPreviousBlock();
      // Callers of Function0<Unit> expect a value back, so Unit.INSTANCE is returned.
      return Unit.INSTANCE;
   }
}
