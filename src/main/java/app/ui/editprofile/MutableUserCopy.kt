package app.ui.editprofile

import app.profile.bodytype.BuildKeyed
import app.profile.bodytype.ShapeKeyed
import app.tracker.data.Keyed
import app.tracker.data.profile.Achievement
import app.tracker.data.profile.ActivityPreference
import app.tracker.data.profile.FitnessLevel
import app.tracker.data.profile.Gender
import app.tracker.data.profile.Motivation
import app.tracker.data.profile.ProblemZone
import app.tracker.data.profile.WorkoutGoal
import app.units2.Units
import app.user.MutableUser
import java.time.LocalDate

/**
 * Kotlin copy of the Java [MutableUser] (which only has the static copy$default): every field not
 * named keeps this user's value. The maps and sets are shared with this user, as in copy$default.
 */
fun MutableUser.copy(
    fitnessLevel: FitnessLevel? = this.fitnessLevel,
    fitnessLevelAnswers: Map<String, Keyed>? = this.fitnessLevelAnswers,
    gender: Gender? = this.gender,
    goal: WorkoutGoal? = this.goal,
    name: String? = this.name,
    email: String? = this.email,
    hasPassword: Boolean = this.hasPassword,
    units: Units = this.units,
    height: Double? = this.height,
    weight: Double? = this.weight,
    targetWeight: Double? = this.targetWeight,
    birthday: LocalDate? = this.birthday,
    targetBodyType: ShapeKeyed? = this.targetBodyType,
    actualBodyType: BuildKeyed? = this.actualBodyType,
    motivations: Set<Motivation>? = this.motivations,
    achievements: Set<Achievement>? = this.achievements,
    targetZones: Set<ProblemZone>? = this.targetZones,
    caloriesGoal: Int? = this.caloriesGoal,
    preferActivityType: ActivityPreference? = this.preferActivityType,
): MutableUser = MutableUser(
    fitnessLevel, fitnessLevelAnswers, gender, goal, name, email, hasPassword, units, height, weight,
    targetWeight, birthday, targetBodyType, actualBodyType, motivations, achievements, targetZones,
    caloriesGoal, preferActivityType
)
