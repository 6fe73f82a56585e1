/*
 * Opening cue for a distance block. Block types with ordinals 0, 3 and 5 get a plurals text
 * counted in whole minutes. Other blocks pick by pace ordinal: a run or walk string carrying the
 * distance, or, for ordinals 5 to 7, one speed-run string with a fixed first argument of 60, 70 or
 * 80 and the distance second. Three local function objects capture the resources, the minute count
 * and the distance, so each branch only names its resource. Paces past 7 yield null.
 */
package app.pedometer.audio;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;

import app.workout.model.WorkoutBlock;
import app.workout.model.WorkoutBlockType;
import map.gps.runningforweightloss.runningtracker.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StartDistancePhrase extends Phrase {
    public final WorkoutBlock block;

    @Override
    public String getText(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        WorkoutBlock block2 = this.block;
        // Whole minutes from the block, used by pluralText as both the plural quantity and the
        // format argument.
        int timeMin = 0xFFFFFFFF & ((int) block2.timeMinutes);
        int distanceMeters = block2.distance;
        // Only RUNNING selects the run strings in the pace branch; any other type gets the walk
        // strings.
        boolean running = (block2.blockType == WorkoutBlockType.RUNNING);
        final Resources resources = context.getResources();
        // Formats a plurals resource for timeMin, e.g. 10 minutes picks the form for 10 and prints
        // 10.
        Function1 pluralText = new Function1() {
            public String invoke(Object obj) {
                return formatPlural(((Number) obj).intValue());
            }

            public final String formatPlural(int pluralsRes) {
                String quantityString = resources.getQuantityString(pluralsRes, timeMin, timeMin);
                Intrinsics.checkNotNullExpressionValue(quantityString, "getQuantityString(plural\u2026, timeMinInt, timeMinInt)");
                return quantityString;
            }
        };
        final int distanceMeters2 = distanceMeters;
        // Takes a string resource and a speed number; the string receives the speed first and the
        // distance second.
        Function2 speedText = new Function2() {
            public String invoke(Object obj, Object obj2) {
                return formatSpeed(((Number) obj).intValue(), ((Number) obj2).intValue());
            }

            public final String formatSpeed(int stringRes, int speed) {
                String string = resources.getString(stringRes, speed, distanceMeters2);
                Intrinsics.checkNotNullExpressionValue(string, "getString(stringRes, speed, distanceMeters)");
                return string;
            }
        };
        // Takes a string resource and formats the block distance into its one placeholder.
        Function1 distanceText = new Function1() {
            public String invoke(Object obj) {
                return formatDistance(((Number) obj).intValue());
            }

            public final String formatDistance(int stringRes) {
                String string = resources.getString(stringRes, distanceMeters2);
                Intrinsics.checkNotNullExpressionValue(string, "getString(stringRes, distanceMeters)");
                return string;
            }
        };
        String text;
        // some block types have their own phrase, the rest depends on the pace
        switch (this.block.blockType.ordinal()) {
            case 0:
                text = (String) pluralText.invoke(R.plurals.phrase_start_worming_up);
                break;
            case 3:
                text = (String) pluralText.invoke(R.plurals.phrase_start_cool_down);
                break;
            case 5:
                text = (String) pluralText.invoke(R.plurals.phrase_start_recovery);
                break;
            default:
                switch (this.block.pace.ordinal()) {
                    case 0:
                        text = (String) distanceText.invoke(running ? R.string.phrase_start_distance_slow_run : R.string.phrase_start_distance_slow_walk);
                        break;
                    case 1:
                        text = (String) distanceText.invoke(running ? R.string.phrase_start_distance_moderate_run : R.string.phrase_start_distance_moderate_walk);
                        break;
                    case 2:
                        text = (String) distanceText.invoke(running ? R.string.phrase_start_distance_fast_run : R.string.phrase_start_distance_fast_walk);
                        break;
                    case 3:
                        text = (String) distanceText.invoke(running ? R.string.phrase_start_distance_very_fast_run : R.string.phrase_start_distance_very_fast_walk);
                        break;
                    case 4:
                        text = (String) distanceText.invoke(running ? R.string.phrase_start_distance_extremely_fast_run : R.string.phrase_start_distance_extremely_fast_walk);
                        break;
                    case 5:
                        // These three paces share one resource and differ only by the number
                        // passed as its first argument.
                        text = (String) speedText.invoke(R.string.phrase_start_distance_speed_run, 60);
                        break;
                    case 6:
                        text = (String) speedText.invoke(R.string.phrase_start_distance_speed_run, 70);
                        break;
                    case 7:
                        text = (String) speedText.invoke(R.string.phrase_start_distance_speed_run, 80);
                        break;
                    default:
                        // Unhandled pace ordinals leave text null, so PhraseSpeaker.speak says
                        // nothing.
                        text = null;
                        break;
                }
                break;
        }
        return text;
    }

    public StartDistancePhrase(WorkoutBlock block2) {
        // The type passed is EXERCISE_START_TIME, so this utterance's id is that name; onDone in
        // PhraseSpeaker checks both start types and launches the follow-up either way.
        super(PhraseType.EXERCISE_START_TIME, null);
        Intrinsics.checkNotNullParameter(block2, "block");
        this.block = block2;
    }
}
