/*
 * Names three notification categories: daily goal, workout and not paid.
 */
package app.notification.kind;

public enum NotificationKind {
    DAILY_GOAL,
    WORKOUT,
    NOT_PAID
}
