/*
 * The two dialog outcomes, each paired with a lowercase string in value.
 */
package app.workout.controls.model;

public enum WorkoutDialogAction {
   CLOSE("close"),
   COMPLETE("complete");


   public final String value;

   private WorkoutDialogAction(String value) {
      this.value = value;
   }
}
