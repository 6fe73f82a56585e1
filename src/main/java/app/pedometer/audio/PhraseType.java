/*
 * Kinds of spoken cue; PhraseSpeaker uses each name as the utterance id.
 */
package app.pedometer.audio;

public enum PhraseType {
    EXERCISE_START_TIME,
    EXERCISE_START_DISTANCE,
    EXERCISE_ADVISE,
    EXERCISE_HALFWAY,
    EXERCISE_ALMOST_DONE_TIME,
    EXERCISE_ALMOST_DONE_DISTANCE,
    WORKOUT_COMPLETE
}
