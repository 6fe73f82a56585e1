package app.data.entity

/** A copy of the user with the paid flag and validation status replaced. */
fun UserEntity.copy(isPaid: Boolean = this.isPaid, validationStatus: String? = this.validationStatus): UserEntity =
    UserEntity(
        id, birthday, name, stepsGoal, units, gender, weight, targetWeight, height, fitnessLevel,
        caloriesGoal, distanceGoal, timeGoal, planId, goal, userGoals, problemZones, isPaid,
        validationStatus, email, hasPassword, platform, preferActivityType
    )
