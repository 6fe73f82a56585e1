/*
 * Fixed input ranges as (min, max) pairs: weight 30 to 200 kg, height 130 to 220 cm and age 16 to
 * 100. The imperial ranges are converted from the metric limits, and the user argument is never
 * read.
 */
package app.units;

import app.units2.UserData;

import app.units.labels.RangeProvider;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;



public final class DefaultRangeProvider implements RangeProvider {
   @Override
   public Pair<Integer, Integer> getImperialTargetWeightRange(UserData user) {
      Intrinsics.checkNotNullParameter(user, "user");
      return this.getImperialWeightRange();
   }

   @Override
   public Pair<Integer, Integer> getMetricWeightRange() {
      return new Pair(30, 200);
   }

   @Override
   public Pair<Integer, Integer> getImperialWeightRange() {
      // Both converted ends are floored, so the lower bound can sit just below 30 kg while the
      // upper bound never exceeds 200 kg.
      return new Pair((int)Math.floor(UnitConversions.kgToLbs(30)), (int)Math.floor(UnitConversions.kgToLbs(200)));
   }

   @Override
   public Pair<Integer, Integer> getAgeRange() {
      return new Pair(16, 100);
   }

   @Override
   public Pair<Integer, Integer> getImperialHeightRange() {
      return new Pair((int)Math.floor(UnitConversions.cmToInches(130)), (int)Math.floor(UnitConversions.cmToInches(220)));
   }

   @Override
   public Pair<Integer, Integer> getMetricHeightRange() {
      return new Pair(130, 220);
   }

   @Override
   public Pair<Integer, Integer> getMetricTargetWeightRange(UserData user) {
      Intrinsics.checkNotNullParameter(user, "user");
      return new Pair(30, 200);
   }
}
