/*
 * Contract for values identified by both an integer position and a string key.
 */
package app.tracker.data;

public interface Keyed {

    public abstract int getOrdinal();

    public abstract String getKey();
}
