package app.auth2

import app.data.response.DailyGoalsResponse
import app.network.api.ApiService
import app.network.api.getDailyGoals

// One page of daily goals, either from a start date or from the paging cursor of the previous page.
suspend fun ApiService.fetchDailyGoals(from: String? = null, cursor: String? = null): DailyGoalsResponse =
    getDailyGoals(from, cursor)
