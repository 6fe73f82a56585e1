/*
 * Read-only view of a user's measurements, unit system, goal and birth date; the boxed getters may
 * return null, which callers treat as not set.
 */
package app.units2;

import java.time.LocalDate;

public interface UserData {
    Units getUnits();

    Double getWeight();

    Double getTargetWeight();

    Double getHeight();

    Integer getAge();

    double getGoalAmount();

    LocalDate getBirthDate();
}
