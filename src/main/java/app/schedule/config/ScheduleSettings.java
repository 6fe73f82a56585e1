/*
 * Holds one shared instance with no state of its own, reached through INSTANCE.
 */
package app.schedule.config;

public final class ScheduleSettings {

    public static final ScheduleSettings INSTANCE = new ScheduleSettings();
}
