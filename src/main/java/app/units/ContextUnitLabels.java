/*
 * Supplies unit label strings from Android string resources through the held Context. Each
 * UnitLabels title getter forwards to one fixed unit-label getter. Nothing is cached, so every
 * call reads the resources again.
 */
package app.units;

import android.content.Context;

import map.gps.runningforweightloss.runningtracker.R;

import app.units.labels.UnitLabels;

import kotlin.jvm.internal.Intrinsics;

public final class ContextUnitLabels implements UnitLabels {
   /**
    * Kept for the object's lifetime and used for every lookup.
    */
   public final Context context;

   public ContextUnitLabels(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
   }

   public String getCentimetersLabel() {
      String string = this.context.getString(R.string.units_metric_cm);
      Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.units_metric_cm)");
      return string;
   }

   public String getFeetLabel() {
      String string = this.context.getString(R.string.units_imperial_foot);
      Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.units_imperial_foot)");
      return string;
   }

   public String getInchesLabel() {
      String string = this.context.getString(R.string.units_imperial_inch);
      Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.units_imperial_inch)");
      return string;
   }

   public String getKilogramsLabel() {
      String string = this.context.getString(R.string.units_metric_kg);
      Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.units_metric_kg)");
      return string;
   }

   public String getPoundsLabel() {
      String string = this.context.getString(R.string.units_imperial_lb);
      Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.units_imperial_lb)");
      return string;
   }

   // UnitLabels, as its callers read it: ValueInput takes the imperial and metric titles as the
   // weight units; FeetInchesField takes the height title as feet, the target-weight title as
   // inches and the weight title as centimetres.

   @Override
   public String getImperialTitle() {
      return getPoundsLabel();
   }

   @Override
   public String getMetricTitle() {
      // The kilogram label, which pairs with the pound label from getImperialTitle as the two
      // weight units.
      return getKilogramsLabel();
   }

   @Override
   public String getTargetWeightTitle() {
      // Returns the inch label, not a weight unit; changing it would change the inches label in
      // FeetInchesField.
      return getInchesLabel();
   }

   @Override
   public String getHeightTitle() {
      return getFeetLabel();
   }

   @Override
   public String getWeightTitle() {
      // Returns the centimetre label even though the name speaks of weight; a weight unit here
      // would relabel the centimetre field.
      return getCentimetersLabel();
   }
}
