/*
 * Defines the survey question about daily walking time. It holds a title string resource, the
 * fixed key "time_walking", and four answers from its nested enum.
 */
package app.fitness.question.impl;

import app.fitness.question.FitnessQuestion;
import app.tracker.data.Keyed;

import java.util.List;

import map.gps.runningforweightloss.runningtracker.R;

import kotlin.collections.ArraysKt;

public final class TimeWalkingQuestion implements FitnessQuestion {
    @Override
    public int getTitle() {
        return title;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public List<Keyed> getAnswers() {
        return answers;
    }

    public final int title;
    public final String key;
    public final List<Keyed> answers;

    public TimeWalkingQuestion() {
        title = R.string.fitness_level_a_q1_title;
        key = "time_walking";
        // values() keeps declaration order, so the answers run LESS_20_MIN, LESS_1_HOUR,
        // LESS_2_HOURS, MORE_2_HOURS.
        answers = ArraysKt.<Keyed>toList(TimeWalkingAnswer.values());
    }


    /**
     * Each answer pairs a key string with the string resource used as its label.
     */
    public enum TimeWalkingAnswer implements Keyed {
        LESS_20_MIN("less_than_20_minute", R.string.fitness_level_a_q1_answer_20_minutes),
        LESS_1_HOUR("20-60_minute", R.string.fitness_level_a_q1_answer_20_60_minutes),
        LESS_2_HOURS("1-2_hours", R.string.fitness_level_a_q1_answer_1_2_hours),
        MORE_2_HOURS("more_than_2_hours", R.string.fitness_level_a_q1_answer_more_2_hours);

        @Override
        public int getOrdinal() {
            // Returns textRes, the label's string resource id, so callers get display text here.
            return textRes;
        }

        @Override
        public String getKey() {
            return key;
        }

        /**
         * Returned by getKey, and separate from the localized label in textRes.
         */
        public final String key;
        public final int textRes;

        TimeWalkingAnswer(String key, int textRes) {
            this.key = key;
            this.textRes = textRes;
        }
    }
}
