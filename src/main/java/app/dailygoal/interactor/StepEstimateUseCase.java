/*
 * Turns a burst of steps into an estimated distance, speed and calorie figure and stores them on
 * today's daily goal. Distance comes from body height and step count, speed from distance over
 * duration, and calories from CalorieCalculator. Speed then decides which pair of functions goes
 * to the repository's update-or-insert call for today's ISO-date record.
 */
package app.dailygoal.interactor;

import app.data.entity.DailyGoalEntity;
import app.data.repository.DailyGoalRepository;
import app.user.PedometerUserData;

import app.prefs.DateUtils;
import app.core.task.Interactor;

import java.time.LocalDate;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.metrics.CalorieCalculator;

import app.text.StringConcat;

public final class StepEstimateUseCase extends Interactor<StepEstimateUseCase.Params, Boolean> {
    public final DailyGoalRepository repository;

    public StepEstimateUseCase(DailyGoalRepository dailyGoalRepository) {
        super(Dispatchers.getDefault());
        Intrinsics.checkNotNullParameter(dailyGoalRepository, "repository");
        this.repository = dailyGoalRepository;
    }

    @Override
    public Object execute(Params obj, Continuation<? super Boolean> continuation) {
        Params params = (Params) obj;
        PedometerUserData pedometerUserData = params.userData;
        LocalDate now = LocalDate.now();
        Intrinsics.checkNotNullExpressionValue(now, "LocalDate.now()");
        String isoString = DateUtils.toIsoString(now);
        long durationSec = params.durationSec;
        int stepCount = params.stepCount;
        // Stride length derived from body height, times the step count
        double distance = (pedometerUserData.heightInCm / 100 / 4 + 0.37) * stepCount;
        // Average speed in km/h
        double speed = durationSec > 0L ? distance / durationSec * 3.6 : 0.0;
        // The same calorie estimate, distance and duration feed both functions of whichever branch
        // runs.
        double estimateCalories = CalorieCalculator.estimateCalories(speed, durationSec, pedometerUserData.weightInKg, pedometerUserData.basalBurnedEnergyPerSec);
        Function2 insert;
        DailyGoalRepository goalRepository;
        Function2<DailyGoalRepository, DailyGoalEntity, DailyGoalEntity> update;
        // Worked case: a distance of 820 over 600 s gives 820 / 600 * 3.6 ≈ 4.92 km/h, so the
        // short-walk pair is used. A speed of exactly 5.0 or more takes the else branch.
        if (speed < 5.0F) {
            goalRepository = this.repository;
            insert = new UpdateDailyGoalActivityCall(isoString, distance, durationSec, estimateCalories);
            update = new ShortWalkLambda(distance, estimateCalories, durationSec);
        } else {
            goalRepository = this.repository;
            insert = new UpdateDailyGoalActivityAltCall(isoString, distance, durationSec, estimateCalories);
            update = new LongWalkLambda(distance, estimateCalories, durationSec);
        }
        // Only the functions differ between branches; the same repository and date key are used
        // either way.
        return goalRepository.updateOrInsertDailyGoal(isoString, insert, update, continuation);
    }

    /**
     * Value holder for one execution's inputs. The constructor throws on a null userData, while
     * stepCount and durationSec are not range-checked.
     */
    public static final class Params {
        public final long durationSec;
        public final PedometerUserData userData;
        public final int stepCount;

        public Params(int stepCount, long durationSec, PedometerUserData pedometerUserData) {
            Intrinsics.checkNotNullParameter(pedometerUserData, "userData");
            this.stepCount = stepCount;
            this.durationSec = durationSec;
            this.userData = pedometerUserData;
        }

        /**
         * Equal when it is the same object, or another Params with equal step count, duration and
         * userData, compared with a null-safe equals.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Params) {
                    Params params = (Params) obj;
                    return this.stepCount == params.stepCount && this.durationSec == params.durationSec && Intrinsics.areEqual(this.userData, params.userData);
                }
                return false;
            }
            return true;
        }

        /**
         * Folds the three fields with a multiplier of 31. For stepCount 1, durationSec 2 and a
         * userData hash of 0, it gives (31 + 2) * 31 = 1023.
         */
        public int hashCode() {
            int hashCode = Integer.hashCode(this.stepCount) * 31;
            int hashCode2 = Long.hashCode(this.durationSec);
            PedometerUserData pedometerUserData = this.userData;
            return ((hashCode2 + hashCode) * 31) + (pedometerUserData != null ? pedometerUserData.hashCode() : 0);
        }

        /**
         * Yields text such as Params(stepCount=10, durationSec=60, userData=...), with userData
         * rendered by its own toString.
         */
        public String toString() {
            StringBuilder sb = StringConcat.newBuilderWith("Params(stepCount=");
            sb.append(this.stepCount);
            sb.append(", durationSec=");
            sb.append(this.durationSec);
            sb.append(", userData=");
            sb.append(this.userData);
            sb.append(")");
            return sb.toString();
        }
    }
}
