/*
 * Immutable pair of imperial and metric titles with value-based equality.
 */
package app.units2;

import kotlin.jvm.internal.Intrinsics;

public final class UnitTitles {
    public final String imperial;
    public final String metric;

    public UnitTitles(String imperial, String metric) {
        this.imperial = imperial;
        this.metric = metric;
    }

    @Override
    public String toString() {
        return "UnitTitles(imperial=" + this.imperial + ", metric=" + this.metric + ")";
    }

    /**
     * Either title may be null: hashCode counts a null as 0, and equals compares through
     * Intrinsics.areEqual, so instances with the same titles, nulls included, are equal and hash
     * alike.
     */
    @Override
    public int hashCode() {
        String imperial = this.imperial;
        int result = (imperial != null ? imperial.hashCode() : 0) * 31;
        String metric = this.metric;
        return result + (metric != null ? metric.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UnitTitles) {
                UnitTitles titles = (UnitTitles) other;
                if (Intrinsics.areEqual(this.imperial, titles.imperial) && Intrinsics.areEqual(this.metric, titles.metric)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
