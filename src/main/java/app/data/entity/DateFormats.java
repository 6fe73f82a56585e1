/*
 * Holds one shared, immutable yyyy-MM-dd formatter for calendar-date strings.
 */
package app.data.entity;

import java.time.format.DateTimeFormatter;

public final class DateFormats {
    public static final DateTimeFormatter DATE_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd");
}
