/*
 * Holds the shared NotificationChannelData constants, each built from an id and a display name;
 * StartWorkoutNotification reports workoutChannel as its channel.
 */
package app.notification;

import app.schedule.model.NotificationChannelData;

public final class NotificationChannels {
   public static final NotificationChannels companion = null;
   public static final NotificationChannelData dailyGoalChannel = new NotificationChannelData("daily_goal_channel", "Daily goal");
   /**
    * Unlike the other two channels, this one passes a third argument to the constructor.
    */
   public static final NotificationChannelData pedometerChannel = new NotificationChannelData("map.gps.runningforweightloss.runningtracker.pedometer_channel", "Pedometer", 2);
   public static final NotificationChannelData workoutChannel = new NotificationChannelData("workout_channel", "Workout");
}
