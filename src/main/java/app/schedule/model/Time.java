/*
 * Immutable hour and minute pair with value equality; values are stored as given, so Time(25, 70)
 * is accepted.
 */
package app.schedule.model;

public final class Time {
    public final int hour;
    public final int minute;

    public Time(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof Time) {
            Time other = (Time) o;
            return hour == other.hour && minute == other.minute;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For example, Time(8, 30) hashes to 8 * 31 + 30 = 278.
        return hour * 31 + minute;
    }

    @Override
    public String toString() {
        return "Time(hour=" + hour + ", min=" + minute + ")";
    }
}
