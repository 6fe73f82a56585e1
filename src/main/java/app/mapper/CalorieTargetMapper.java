/*
 * Derives pedometer data from a user profile. A missing height becomes 168.0 and an unknown age
 * becomes 25 before the per-second energy rate is computed.
 */
package app.mapper;

import app.user.PedometerUserData;
import app.user.UserProfile;
import app.core.convert.Converter;
import app.auth2.AppExtensionsKt;

public final class CalorieTargetMapper implements Converter<UserProfile, PedometerUserData>{

    @Override
    public PedometerUserData convert(UserProfile from) {
        final double height = from.height == null ? 168.0D : from.height;
        final double weight = from.weight();
        Integer calculateAge = AppExtensionsKt.calculateAge(from);
        final int age = calculateAge == null ? 25 : calculateAge;
        // Mifflin-St Jeor daily energy (kcal) spread over the seconds of a day
        double v = (6.25F * height + 10 * weight - age * 5 - 161) / 24 / 3600;
        // For 168 cm, 60 kg and age 25, v is (1050 + 600 - 125 - 161) / 86400 = 1364 / 86400 ≈
        // 0.0158 kcal per second.
        return new PedometerUserData(from.units, height, weight, v);
    }
}
