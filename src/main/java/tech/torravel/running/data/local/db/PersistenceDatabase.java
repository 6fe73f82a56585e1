/*
 * Declares the Room database contract for the local store as six abstract accessors, each
 * returning one DAO type for a concrete subclass to supply. It also holds an empty companion
 * object with two constructors that both do nothing.
 */
package tech.torravel.running.data.local.db;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.goals.db.DailyGoalDao;
import app.goals.db.PlanDao;
import app.goals.db.TrainingPlanDao;
import app.goals.db.WorkoutBlockDao;
import app.goals.db.WorkoutBlockQueryDao;
import app.goals.db.WorkoutJoinDao;

import androidx.room.RoomDatabase;

public abstract class PersistenceDatabase extends RoomDatabase {

    /**
     * The one shared companion instance, built when the class loads through the marker-taking
     * constructor, which ignores its argument.
     */
    public static final Companion Companion = new Companion(null);

    public abstract DailyGoalDao userDao();

    public abstract TrainingPlanDao dailyGoalDao();

    public abstract WorkoutJoinDao trainingPlanDao();

    public abstract PlanDao workoutDao();

    public abstract WorkoutBlockDao workoutBlockDao();

    public abstract WorkoutBlockQueryDao trainingPlanWorkoutJoinDao();

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}
    }
}
