/*
 * Defines the survey question about earlier running. It holds a title string resource, the fixed
 * key "been_runner_before", and answers taken from its nested enum.
 */
package app.fitness.question.impl;

import app.fitness.question.FitnessQuestion;
import app.tracker.data.Keyed;

import java.util.List;

import map.gps.runningforweightloss.runningtracker.R;

import kotlin.collections.ArraysKt;

public final class BeenRunnerBeforeQuestion implements FitnessQuestion {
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


    public BeenRunnerBeforeQuestion() {
        title = R.string.fitness_level_a_q2_title;
        key = "been_runner_before";
        // values() yields declaration order, so the answers list reads NO_SO, LONG_TIME_AGO,
        // YEAR_AGO.
        answers = ArraysKt.<Keyed>toList(BeenRunnerAnswer.values());
    }


    /**
     * Each constant pairs a string key with a display string resource.
     */
    public enum BeenRunnerAnswer implements Keyed {
        NO_SO("i_wouldn’t_say_so", R.string.fitness_level_a_q2_answer_no),
        LONG_TIME_AGO("long_time_ago", R.string.fitness_level_a_q2_answer_yes_early),
        YEAR_AGO("past_couple_of_year", R.string.fitness_level_a_q2_answer_yes);

        /**
         * Returns textRes, the answer's string resource id, so callers reach the display text
         * through this method.
         */
        @Override
        public int getOrdinal() {
            return textRes;
        }

        @Override
        public String getKey() {
            return key;
        }

        /**
         * Identifier returned by getKey, kept apart from the localized text in textRes.
         */
        public final String key;
        public final int textRes;

        BeenRunnerAnswer(String key, int textRes) {
            this.key = key;
            this.textRes = textRes;
        }

    }
}
