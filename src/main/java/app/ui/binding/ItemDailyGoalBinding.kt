package app.ui.binding

/** The daily-goal page binding under the name DailyGoalsAdapter uses. */
typealias ItemDailyGoalBinding = DailyGoalItemBinding
