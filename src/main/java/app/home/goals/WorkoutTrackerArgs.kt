package app.home.goals

import android.os.Bundle
import tech.torravel.running.ui.workout.WorkoutTrackerFragment

/**
 * Tracker arguments for a running workout: the tag is the plan name, the block index the plan id
 * and the loop counter the day number (as WorkoutTrackerFragment reports them).
 */
fun WorkoutTrackerFragment.Companion.getArgs(
    trackerTag: String,
    workoutId: Int,
    loopCounter: Int,
    blockIndex: Int
): Bundle = createArguments(blockIndex, workoutId, trackerTag, loopCounter)
