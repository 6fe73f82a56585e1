/*
 * A survey question: a string-resource title, a fixed key, and its answer choices.
 */
package app.fitness.question;

import app.tracker.data.Keyed;

import java.util.List;

public interface FitnessQuestion {
    int getTitle();

    String getKey();

    List<Keyed> getAnswers();
}
