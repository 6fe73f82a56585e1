/*
 * Defines the survey question about how far the user could run today. It holds a title string
 * resource, the fixed key "how_far_run_today", and five answers from its nested enum.
 */
package app.fitness.question.impl;

import app.fitness.question.FitnessQuestion;
import app.tracker.data.Keyed;

import java.util.List;

import map.gps.runningforweightloss.runningtracker.R;

import kotlin.collections.ArraysKt;

public final class HowFarRunTodayQuestion implements FitnessQuestion {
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

    public HowFarRunTodayQuestion() {
        title = R.string.fitness_level_a_q3_title;
        key = "how_far_run_today";
        // Taken from values(), so the answer order matches declaration: MAILBOX, BLOCK, KILOMETER,
        // KILOMETERS, LONG_WAY.
        answers = ArraysKt.<Keyed>toList(HowFarAnswer.values());
    }


    /**
     * Each answer carries a key string and the string resource for its label.
     */
    public enum HowFarAnswer implements Keyed {
        MAILBOX("wouldn’t_make_it", R.string.fitness_level_a_q3_answer_mailbox),
        BLOCK("to_the_end_of_block", R.string.fitness_level_a_q3_answer_block),
        KILOMETER("about_kilometer", R.string.fitness_level_a_q3_answer_kilometer),
        KILOMETERS("2-3_kilometers", R.string.fitness_level_a_q3_answer_kilometers),
        LONG_WAY("a_long_way", R.string.fitness_level_a_q3_answer_long_way);

        @Override
        public int getOrdinal() {
            // Returns textRes, the label's string resource id, rather than the enum position.
            return textRes;
        }

        @Override
        public String getKey() {
            return key;
        }

        /**
         * Key returned by getKey. It stays fixed whatever language the label in textRes is shown
         * in.
         */
        public final String key;
        public final int textRes;

        HowFarAnswer(String key, int textRes) {
            this.key = key;
            this.textRes = textRes;
        }

    }
}
