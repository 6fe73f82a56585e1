/*
 * Immutable row model that pairs one day's goal with the user profile used to display it. Both
 * fields are required, and equality and hashing cover both, so two items match only when the goal
 * and the profile are each equal.
 */
package app.home.goals.item;

import app.tracker.data.DailyGoal;
import app.user.UserProfile;

import kotlin.jvm.internal.Intrinsics;

public final class DailyGoalItem {
    public final DailyGoal dailyGoal;
    public final UserProfile user;

    public DailyGoalItem(DailyGoal dailyGoal2, UserProfile userProfile) {
        Intrinsics.checkNotNullParameter(dailyGoal2, "dailyGoal");
        Intrinsics.checkNotNullParameter(userProfile, "user");
        this.dailyGoal = dailyGoal2;
        this.user = userProfile;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DailyGoalItem) {
                DailyGoalItem dailyGoalItem = (DailyGoalItem) obj;
                return Intrinsics.areEqual(this.dailyGoal, dailyGoalItem.dailyGoal) && Intrinsics.areEqual(this.user, dailyGoalItem.user);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        DailyGoal dailyGoal2 = this.dailyGoal;
        int i = 0;
        // Combines as 31 times the goal hash plus the profile hash, so hashes of 2 and 5 give 67.
        // The null branches never apply, since the constructor rejects nulls.
        int hashCode = (dailyGoal2 != null ? dailyGoal2.hashCode() : 0) * 31;
        UserProfile userProfile = this.user;
        if (userProfile != null) {
            i = userProfile.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("DailyGoalItem(dailyGoal=");
        builder.append(this.dailyGoal);
        builder.append(", user=");
        builder.append(this.user);
        builder.append(")");
        return builder.toString();
    }
}
