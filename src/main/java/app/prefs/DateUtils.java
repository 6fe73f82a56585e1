/*
 * Formats java.time dates as text. Each helper takes its receiver as the first parameter, in
 * Kotlin extension style, and the Intrinsics checks reject a null receiver. The shared
 * DATE_TIME_FORMAT formats date-times. The LocalDate-to-timestamp path goes through epoch
 * milliseconds and builds a fresh SimpleDateFormat on each call.
 */
package app.prefs;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

public final class DateUtils {

  /**
   * Uses the pattern yyyy-MM-dd HH:mm:ss, the same layout toApiDateTime prints. DateTimeFormatter
   * is immutable and thread-safe, so one shared instance serves every caller.
   */
  public static final DateTimeFormatter DATE_TIME_FORMAT;

  static {
    DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    Intrinsics.checkNotNullExpressionValue(ofPattern, "DateTimeFormatter.ofPattern(\"yyyy-MM-dd HH:mm:ss\")");
    DATE_TIME_FORMAT = ofPattern;
    ofPattern = DateTimeFormatter.ofPattern("yyyyMMdd");
    Intrinsics.checkNotNullExpressionValue(ofPattern, "DateTimeFormatter.ofPattern(\"yyyyMMdd\")");
    ofPattern = DateTimeFormatter.ofPattern("dd");
    Intrinsics.checkNotNullExpressionValue(ofPattern, "DateTimeFormatter.ofPattern(\"dd\")");
    ofPattern = DateTimeFormatter.ofPattern("MM");
    Intrinsics.checkNotNullExpressionValue(ofPattern, "DateTimeFormatter.ofPattern(\"MM\")");
    ofPattern = DateTimeFormatter.ofPattern("yyyy");
    Intrinsics.checkNotNullExpressionValue(ofPattern, "DateTimeFormatter.ofPattern(\"yyyy\")");
  }

  public static final String toApiDateTime(final LocalDate $this$toApiFormat) {
    Intrinsics.checkNotNullParameter($this$toApiFormat, "$this$toApiFormat");
    // Gives the instant of the date's midnight at UTC as epoch milliseconds, the form that
    // java.util.Date and SimpleDateFormat accept.
    long epochMilli = $this$toApiFormat.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
    Date date = new Date(epochMilli);
    String format = "yyyy-MM-dd HH:mm:ss";
    Locale local = Locale.US;
    Intrinsics.checkNotNullExpressionValue(local, "Locale.US");
    Intrinsics.checkNotNullParameter(date, "$this$toDateFormat");
    Intrinsics.checkNotNullParameter(format, "format");
    Intrinsics.checkNotNullParameter(local, "local");
    // A new formatter per call, set to UTC so the text reads 00:00:00 on the same date whatever the
    // device's default time zone.
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", local);
    dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    // SimpleDateFormat is not thread-safe, which is why the instance stays local to this call and
    // is not shared.
    String formatted = dateFormat.format(date);
    Intrinsics.checkNotNullExpressionValue(formatted, "dateFormat.format(this)");
    return formatted;
  }

  public static final String toIsoString(final LocalDate $this$formatIsoLocal) {
    Intrinsics.checkNotNullParameter($this$formatIsoLocal, "$this$formatIsoLocal");
    DateTimeFormatter format = DateTimeFormatter.ISO_LOCAL_DATE;
    // ISO_LOCAL_DATE prints the year, then the month and day padded to two digits, separated by
    // hyphens.
    String formatted = $this$formatIsoLocal.format(format);
    Intrinsics.checkNotNullExpressionValue(formatted, "format(DateTimeFormatter.ISO_LOCAL_DATE)");
    return formatted;
  }

  public static final boolean isNotEqual(final LocalDate $this$isNotEqual, final LocalDate other) {
    Intrinsics.checkNotNullParameter($this$isNotEqual, "$this$isNotEqual");
    Intrinsics.checkNotNullParameter(other, "other");
    // isEqual compares only the position on the local timeline and ignores chronology, unlike
    // equals.
    return !$this$isNotEqual.isEqual(other);
  }

  public static final String toDateTimeString(final LocalDateTime dateTime) {
    // No Intrinsics check runs first here, so a null dateTime throws a NullPointerException from
    // format.
    return dateTime.format(DATE_TIME_FORMAT);
  }
}
