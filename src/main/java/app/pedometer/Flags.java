/*
 * Plain holder for one mutable boolean, enabled, false until assigned.
 */
package app.pedometer;

public final class Flags {
    public boolean enabled;
}
