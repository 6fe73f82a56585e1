package app.prefs

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** The date as ISO yyyy-MM-dd text (DateUtils.toIsoString). */
fun LocalDate.toIsoString(): String = DateUtils.toIsoString(this)

/** True when the two calendar dates differ (DateUtils.isNotEqual). */
fun LocalDate.isNotEqual(other: LocalDate): Boolean = DateUtils.isNotEqual(this, other)

/** The date-time as text in DateUtils' date-time format (DateUtils.toDateTimeString). */
fun LocalDateTime.formatDateTime(): String = DateUtils.toDateTimeString(this)

/** The API's date-time format, yyyy-MM-dd HH:mm:ss (DateUtils.DATE_TIME_FORMAT). */
val apiFormatter: DateTimeFormatter get() = DateUtils.DATE_TIME_FORMAT
