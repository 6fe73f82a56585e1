/*
 * Immutable snapshot of the body figures pedometer code works with: the unit system, height in
 * centimetres, weight in kilograms and basal energy burned per second. Equality and hashing cover
 * all four fields consistently, so equal snapshots hash alike.
 */
package app.user;

import app.units2.Units;

import kotlin.jvm.internal.Intrinsics;

public final class PedometerUserData {
  public final double basalBurnedEnergyPerSec;

  public final double heightInCm;

  public final Units units;

  public final double weightInKg;
  /**
   * Only units is null-checked. The three doubles are stored as given, with no conversion or range
   * check here.
   */
  public PedometerUserData(Units units, double heightInCm, double weightInKg,
      double basalBurnedEnergyPerSec) {
    Intrinsics.checkNotNullParameter(units, "units");
    this.units = units;
    this.heightInCm = heightInCm;
    this.weightInKg = weightInKg;
    this.basalBurnedEnergyPerSec = basalBurnedEnergyPerSec;
  }

  /**
   * Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches the
   * Double.hashCode used in hashCode.
   */
  @Override public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof PedometerUserData) {
        PedometerUserData data = (PedometerUserData) other;
        return ((Intrinsics.areEqual(this.units, data.units)
            && Double.compare(this.heightInCm, data.heightInCm) == 0)
            && Double.compare(this.weightInKg, data.weightInKg) == 0)
            && Double.compare(this.basalBurnedEnergyPerSec, data.basalBurnedEnergyPerSec) == 0;
      }
      return false;
    }
    return true;
  }

  /**
   * Starts from the units hash and then folds in each double with multiplier 31, in the same order
   * as equals.
   */
  @Override public int hashCode() {
    Units units2 = this.units;
    int hashCode = (units2 != null ? units2.hashCode() : 0) * 31;
    int hashCode2 = (Double.hashCode(this.heightInCm) + hashCode) * 31;
    int hashCode3 = (Double.hashCode(this.weightInKg) + hashCode2) * 31;
    return Double.hashCode(this.basalBurnedEnergyPerSec) + hashCode3;
  }

  @Override public String toString() {
    return "PedometerUserData(units=" + this.units + ", heightInCm=" + this.heightInCm + ", weightInKg=" + this.weightInKg + ", bazalBurnedEnergyPerSec=" + this.basalBurnedEnergyPerSec + ")";
  }
}
