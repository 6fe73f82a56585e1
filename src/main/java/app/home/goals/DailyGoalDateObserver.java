/*
 * Turns each emitted daily goal into the home screen's date title and logs how far that day lies
 * from today. The goal's date string is parsed, formatted with or without the year, given the
 * home_title_today prefix when it is the current day, and written into the fragment's title view.
 * A "main__day__load" event then records the day offset. The fragment's view binding must exist
 * whenever a value arrives.
 */
package app.home.goals;

import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Objects;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import map.gps.runningforweightloss.runningtracker.R;

import app.prefs.DateUtils;
import app.tracker.data.DailyGoal;
import app.ui.binding.HomeBinding;

public final class DailyGoalDateObserver implements Observer<DailyGoal> {
    public final HomeFragment fragment;

    public DailyGoalDateObserver(HomeFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void onChanged(DailyGoal dailyGoal) {
        // Parses with the ISO local date format, so the text must be year-month-day; any other
        // form throws DateTimeParseException.
        LocalDate parse = LocalDate.parse(dailyGoal.date);
        Intrinsics.checkNotNullExpressionValue(parse, "LocalDate.parse(dailyGoal.date)");
        HomeFragment fragment2 = this.fragment;
        HomeFragment.Companion companion = HomeFragment.companion;
        Objects.requireNonNull(fragment2);
        int year = parse.getYear();
        LocalDate now = LocalDate.now();
        Intrinsics.checkNotNullExpressionValue(now, "LocalDate.now()");
        LocalDate localDate = parse;
        DateTimeFormatter dateFormatter = DateUtils.DATE_TIME_FORMAT;
        // The year is only shown for dates outside the current year
        String format = localDate.format(DateTimeFormatter.ofPattern(year == now.getYear() ? "d MMMM" : "d MMMM yyyy"));
        Intrinsics.checkNotNullExpressionValue(format, "this.format(dateFormat)");
        // Only the current day gets the prefix: the home_title_today text, a comma and a space,
        // then the formatted date; other days show the formatted date alone.
        String title = localDate.isEqual(LocalDate.now()) ? this.fragment.getString(R.string.home_title_today) + ", " + format : format;
        ViewBinding binding = fragment2.binding;
        Intrinsics.checkNotNull(binding);
        TextView txtDateTitle = ((HomeBinding) binding).txtDateTitle;
        Intrinsics.checkNotNullExpressionValue(txtDateTitle, "binding.txtDateTitle");
        txtDateTitle.setText(title);
        HomeFragment fragment3 = this.fragment;
        Objects.requireNonNull(fragment3);
        // The lag counts from today to the goal's day, so yesterday gives -1, today 0 and tomorrow
        // 1.
        fragment3.getAnalytics().trackEventWithParams("main__day__load", new Pair("day_lag", Long.valueOf(ChronoUnit.DAYS.between(LocalDate.now(), localDate))));
    }
}
