package app.trainingplan

import android.os.Bundle
import app.plan.TrainingPlan
import tech.torravel.running.ui.training_plan.TrainingPlanFragment

/** Arguments of the training plan screen for [trainingPlan]. */
fun TrainingPlanFragment.Companion.newArgs(trainingPlan: TrainingPlan): Bundle = createArguments(trainingPlan)
