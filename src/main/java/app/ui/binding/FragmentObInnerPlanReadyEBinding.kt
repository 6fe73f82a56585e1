/*
 * Lets screens written against the view-binding names read the views of InnerPlanReadyBinding. The
 * alias makes the two binding types one type, and each property returns the matching field of the
 * same object. Nothing is looked up or inflated, so the properties are only as valid as the
 * binding they are read from.
 */
package app.ui.binding

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton

/**
 * The fragment_ob_inner_plan_ready_e binding under the name the lose-weight plan-ready screen
 * imports, with its views under the names view binding derives from their ids.
 */
typealias FragmentObInnerPlanReadyEBinding = InnerPlanReadyBinding

/**
 * One InnerPlanReadyBinding value serves both naming schemes, so btnContinue and continueButton
 * are the same button.
 */
val FragmentObInnerPlanReadyEBinding.btnContinue: MaterialButton get() = continueButton
val FragmentObInnerPlanReadyEBinding.imgHuman: AppCompatImageView get() = humanImage
val FragmentObInnerPlanReadyEBinding.lottieChart: LottieAnimationView get() = chartLottie
val FragmentObInnerPlanReadyEBinding.txtChartInfoAfter: AppCompatTextView get() = chartInfoAfter
val FragmentObInnerPlanReadyEBinding.txtChartInfoNow: AppCompatTextView get() = chartInfoNow
val FragmentObInnerPlanReadyEBinding.txtTitle: AppCompatTextView get() = titleText
