/*
 * Immutable feet-and-inches pair compared by value, so equal measurements match as set members and
 * map keys.
 */
package app.browser;

public final class FootInch {

    public final int foot;
    public final int inch;

    public FootInch(int foot, int inch) {
        this.foot = foot;
        this.inch = inch;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference returns true at once; otherwise both fields must match, and null or
        // any other type gives false.
        if (this != o) {
            if (o instanceof FootInch) {
                FootInch other = (FootInch) o;
                if (this.foot == other.foot && this.inch == other.inch) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Combines the fields as 31 * foot + inch; for example, FootInch(5, 11) hashes to 155 + 11
        // = 166.
        int result = Integer.hashCode(this.foot) * 31;
        return result + Integer.hashCode(this.inch);
    }

    @Override
    public String toString() {
        return new StringBuilder("FootInch(foot=").append(this.foot).append(", inch=").append(this.inch).append(")").toString();
    }
}
