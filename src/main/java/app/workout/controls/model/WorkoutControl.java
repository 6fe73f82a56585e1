/*
 * Workout control buttons, each paired with a lowercase string kept in value.
 */
package app.workout.controls.model;

public enum WorkoutControl {
   PAUSE("pause"),
   NEXT("next"),
   PREV("prev"),
   STOP("stop");


   public final String value;

   private WorkoutControl(String value) {
      this.value = value;
   }
}
