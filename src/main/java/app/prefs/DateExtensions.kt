package app.prefs

import java.time.LocalDate

/** The date as ISO yyyy-MM-dd text (DateUtils.toIsoString). */
fun LocalDate.toIsoString(): String = DateUtils.toIsoString(this)
