/*
 * Builds the placeholder notification through the controller's notification helper.
 */
package app.dailygoal.coroutine

import android.app.Notification

internal class EmptyNotificationJob(
    private val controller: DailyGoalController
) {
    suspend fun run(): Notification = controller.notificationHelper.createEmptyNotification()
}
