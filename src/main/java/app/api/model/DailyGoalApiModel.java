/*
 * Immutable record of one day's goal data, mapped to and from JSON with each field bound to a
 * snake_case key by Gson's SerializedName. Values enter only through the constructors and leave
 * only through getters. equals, hashCode and toString cover all six fields, so two records holding
 * the same data compare and hash alike.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DailyGoalApiModel {

    @SerializedName("created_at")
    private final String createdAt;

    @SerializedName("steps")
    private final int steps;

    @SerializedName("calories")
    private final double calories;

    @SerializedName("distance_walking")
    private final int distanceWalking;

    @SerializedName("distance_running")
    private final int distanceRunning;

    @SerializedName("time")
    private final long time;

    public DailyGoalApiModel(String createdAt, int steps, double calories, int distanceWalking, int distanceRunning, long time) {
        this.createdAt = createdAt;
        this.steps = steps;
        this.calories = calories;
        this.distanceWalking = distanceWalking;
        this.distanceRunning = distanceRunning;
        this.time = time;
    }

    /**
     * The mask picks which arguments fall back to defaults: bit 2 zeroes steps, 4 calories, 8
     * walking distance, 16 running distance and 32 time. createdAt has no bit and is always passed
     * through as given. For example, mask 6 keeps createdAt, both distances and time, but sets
     * steps to 0 and calories to 0.0. The marker argument is ignored.
     */
    public /* synthetic */ DailyGoalApiModel(String createdAt, int steps, double calories, int distanceWalking, int distanceRunning, long time, int mask, DefaultConstructorMarker marker) {
        this(createdAt, (mask & 2) != 0 ? 0 : steps, (mask & 4) != 0 ? 0.0 : calories, (mask & 8) != 0 ? 0 : distanceWalking, (mask & 16) != 0 ? 0 : distanceRunning, (mask & 32) != 0 ? 0L : time);
    }

    public final double getCalories() {
        return this.calories;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final int getDistanceRunning() {
        return this.distanceRunning;
    }

    public final int getDistanceWalking() {
        return this.distanceWalking;
    }

    public final int getSteps() {
        return this.steps;
    }

    public final long getTime() {
        return this.time;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DailyGoalApiModel) {
                DailyGoalApiModel dailyGoalApiModel = (DailyGoalApiModel) obj;
                // Calories are compared with Double.compare rather than ==, so two NaN values
                // count as equal and 0.0 differs from -0.0, which matches Double.hashCode below.
                // createdAt uses a null-safe comparison in which two nulls are equal.
                if (!Intrinsics.areEqual(this.createdAt, dailyGoalApiModel.createdAt) || this.steps != dailyGoalApiModel.steps || Double.compare(this.calories, dailyGoalApiModel.calories) != 0 || this.distanceWalking != dailyGoalApiModel.distanceWalking || this.distanceRunning != dailyGoalApiModel.distanceRunning || this.time != dailyGoalApiModel.time) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String createdAt = this.createdAt;
        // Each field is folded in with a multiply-by-31 step, and a null createdAt contributes 0.
        // A record with a null createdAt and every number zero therefore hashes to 0. Int overflow
        // wraps silently.
        int result = (createdAt != null ? createdAt.hashCode() : 0) * 31;
        result = (result + Integer.hashCode(this.steps)) * 31;
        result = (result + Double.hashCode(this.calories)) * 31;
        result = (result + Integer.hashCode(this.distanceWalking)) * 31;
        result = (result + Integer.hashCode(this.distanceRunning)) * 31;
        return result + Long.hashCode(this.time);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DailyGoalApiModel(createdAt=");
        sb.append(this.createdAt);
        sb.append(", steps=");
        sb.append(this.steps);
        sb.append(", calories=");
        sb.append(this.calories);
        sb.append(", distanceWalking=");
        sb.append(this.distanceWalking);
        sb.append(", distanceRunning=");
        sb.append(this.distanceRunning);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(")");
        return sb.toString();
    }
}
