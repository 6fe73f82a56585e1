package app.units;

import android.content.Context;

import map.gps.runningforweightloss.runningtracker.R;

import app.units.labels.UnitLabels;

import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies unit labels from the given Context's string resources. Each getter reads its resource
 * on every call, so the text follows the Context's current configuration; a null result fails fast
 * instead of returning null.
 */
public final class ContextUnitLabels implements UnitLabels {
   public final Context context;

   /**
    * The context is kept for the object's lifetime, so it must stay valid for as long as labels
    * are requested.
    */
   public ContextUnitLabels(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
   }

   @Override
   public String getCentimetersLabel() {
      String string = this.context.getString(R.string.units_metric_cm);
      Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.units_metric_cm)");
      return string;
   }

   @Override
   public String getFeetLabel() {
      String string = this.context.getString(R.string.units_imperial_foot);
      Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.units_imperial_foot)");
      return string;
   }

   @Override
   public String getInchesLabel() {
      String string = this.context.getString(R.string.units_imperial_inch);
      Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.units_imperial_inch)");
      return string;
   }

   @Override
   public String getKilogramsLabel() {
      String string = this.context.getString(R.string.units_metric_kg);
      Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.units_metric_kg)");
      return string;
   }

   @Override
   public String getPoundsLabel() {
      String string = this.context.getString(R.string.units_imperial_lb);
      Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.units_imperial_lb)");
      return string;
   }
}
