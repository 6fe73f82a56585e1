/*
 * Ten read-only extension properties give the plan-ready D binding's views the id-derived names
 * its screen uses. Each getter forwards to the binding's own property on every read and stores
 * nothing, so the views returned are the ones the binding inflated.
 */
package tech.torravel.running.databinding

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import tech.torravel.running.ui.onboarding.plan_ready.d.PlanDDataView

/**
 * The fragment_ob_plan_ready_d binding under the name the plan-ready D screen imports, with its
 * views under the names view binding derives from their ids (btn_continue, lottie_chart, ...).
 */
typealias FragmentObPlanReadyDBinding = app.ui.binding.PlanReadyDBinding

val FragmentObPlanReadyDBinding.btnContinue: MaterialButton get() = continueButton
/**
 * Duration, goal and level are all PlanDDataView fields of the same kind, told apart only by which
 * binding view they read.
 */
val FragmentObPlanReadyDBinding.duration: PlanDDataView get() = durationView
val FragmentObPlanReadyDBinding.goal: PlanDDataView get() = goalView
val FragmentObPlanReadyDBinding.level: PlanDDataView get() = levelView
val FragmentObPlanReadyDBinding.imgHuman: AppCompatImageView get() = humanImage
val FragmentObPlanReadyDBinding.layoutImgHuman: ConstraintLayout get() = humanLayout
/**
 * The chart is a Lottie animation view, and the two text views below it hold the now and after
 * info.
 */
val FragmentObPlanReadyDBinding.lottieChart: LottieAnimationView get() = chartLottie
val FragmentObPlanReadyDBinding.txtChartInfoAfter: AppCompatTextView get() = chartInfoAfter
val FragmentObPlanReadyDBinding.txtChartInfoNow: AppCompatTextView get() = chartInfoNow
val FragmentObPlanReadyDBinding.txtTitle: AppCompatTextView get() = titleText
