/*
 * Names the two kinds of row in the feedback list, difficulty and like, used as the option
 * holders' item type.
 */
package app.feedback.adapter;

public enum FeedbackOptionType {
    DIFFICULTY,
    LIKE
}
