package app.metrics;

/**
 * Calorie estimation based on speed, duration, user weight and a per-second deduction.
 */
public final class CalorieCalculator {
    /**
     * Estimate calories burned for a session.
     * @param distanceMeters Speed in km/h, converted to mph for the MET lookup
     * @param seconds Total duration in seconds
     * @param weightKg User weight in kg
     * @param caloriesPerSecond Calories subtracted per second
     * @return Estimated calories, or 0 if the result is not positive
     */
    public static double estimateCalories(
            double distanceMeters,
            long seconds,
            double weightKg,
            double caloriesPerSecond
    ) {
        // distanceMeters is treated as km/h here; 8 km/h gives about 4.97 mph.
        double speedMph = distanceMeters / 1.609344; // km/h -> mph
        float met;
        // Below 5 mph the first table applies, otherwise the second; a negative speed gets MET 0,
        // and NaN goes to the second table and also gets MET 0.
        if (speedMph < 5.0) {
            if (speedMph >= 0 && speedMph < 1.8F) met = 2.0F;
            else if (speedMph >= 1.8 && speedMph < 2.0F) met = 2.8F;
            else if (speedMph >= 2 && speedMph < 2.17F) met = 2.9F;
            else if (speedMph >= 2.17 && speedMph < 2.5F) met = 3.0F;
            else if (speedMph >= 2.5 && speedMph < 3.0F) met = 3.5F;
            else if (speedMph >= 3 && speedMph < 3.1F) met = 4.0F;
            else if (speedMph >= 3.1 && speedMph < 3.5F) met = 4.3F;
            else if (speedMph >= 3.5 && speedMph < 3.72F) met = 4.8F;
            else if (speedMph >= 3.72 && speedMph < 4.0F) met = 5.0F;
            else if (speedMph >= 4 && speedMph < 4.22F) met = 6.0F;
            else if (speedMph >= 4.22 && speedMph < 4.5F) met = 7.0F;
            else if (speedMph >= 4.5 && speedMph < 5.0) met = 8.3F;
            else if (speedMph >= 5) met = 8.5F;
            else met = 0.0F;
        } else {
            if (speedMph >= 0 && speedMph < 4.0F) met = 6.0F;
            else if (speedMph >= 4 && speedMph < 5.0) met = 8.3F;
            else if (speedMph >= 5 && speedMph < 5.2F) met = 9.0F;
            else if (speedMph >= 5.2 && speedMph < 6.0F) met = 9.8F;
            else if (speedMph >= 6 && speedMph < 6.7F) met = 10.5F;
            else if (speedMph >= 6.7 && speedMph < 7.5F) met = 11.5F;
            else if (speedMph >= 7.5 && speedMph < 8.0F) met = 11.8F;
            else if (speedMph >= 8 && speedMph < 8.6F) met = 12.3F;
            else if (speedMph >= 8.6 && speedMph < 9.0F) met = 12.8F;
            else if (speedMph >= 9 && speedMph < 10.0F) met = 14.5F;
            else if (speedMph >= 10 && speedMph < 11.0F) met = 16.0F;
            else if (speedMph >= 11 && speedMph < 12.0F) met = 19.0F;
            else if (speedMph >= 12 && speedMph < 13.0F) met = 19.8F;
            else if (speedMph >= 13 && speedMph < 14.0F) met = 23.0F;
            else if (speedMph >= 14) met = 25.0F;
            else met = 0.0F;
        }
        // Example: MET 8.3, 70 kg and 1800 seconds give about 8.3 * 0.0175 * 70 * 30 = 305, minus
        // 1800 * caloriesPerSecond.
        double calories = met * 0.0175F * weightKg * (seconds / 60.0F) - seconds * caloriesPerSecond;
        // Negative results are clamped to 0.
        return calories > 0 ? calories : 0.0;
    }
}
