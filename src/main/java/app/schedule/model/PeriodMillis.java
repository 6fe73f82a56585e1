/*
 * Immutable pair of start and end millisecond values compared by value; the constructor accepts
 * any pair, including a start after the end.
 */
package app.schedule.model;

public final class PeriodMillis {
    public final long startAt;
    public final long endAt;

    public PeriodMillis(long startAt, long endAt) {
        this.startAt = startAt;
        this.endAt = endAt;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof PeriodMillis) {
            PeriodMillis other = (PeriodMillis) o;
            return startAt == other.startAt && endAt == other.endAt;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds each long into an int by XORing its high and low 32 bits, as Long.hashCode does,
        // then combines them as start * 31 + end.
        return (int) (startAt ^ (startAt >>> 32)) * 31 + (int) (endAt ^ (endAt >>> 32));
    }

    @Override
    public String toString() {
        return "PeriodMillis(startAt=" + startAt + ", endAt=" + endAt + ")";
    }
}
