/*
 * An onboarding screen that presents a ready plan: a title, an image of a person, a Lottie chart
 * with two captions, and a pulse on the continue button. Once the root view is laid out, an
 * entrance animation slides in the title and fades and scales the image, and its end listener
 * starts the chart. While the screen is resumed, a progress listener watches the chart and starts
 * each caption fade and the button pulse once, when the reported value passes that item's
 * threshold. Each time the user state emits with a goal, a FigureAnimation resolved for that goal
 * supplies the chart asset, aspect ratio, title and caption thresholds.
 */
package app.sizing.factory

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.appupdate.ListFromSuppliers
import app.browser.ViewAnimationDefaults as ViewAnimations
import app.onboarding.ui.BaseOnboardingFragment
import app.onboarding.ui.IsMaleCheck
import app.sizing.view.FigureAnimation
import app.ui.base.Marker
import app.ui.binding.FragmentObInnerPlanReadyEBinding
import app.ui.binding.btnContinue
import app.ui.binding.imgHuman
import app.ui.binding.lottieChart
import app.ui.binding.txtChartInfoAfter
import app.ui.binding.txtChartInfoNow
import app.ui.binding.txtTitle
import org.koin.core.parameter.ParametersDefinition
import app.zone.resources.IconResProvider
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class PlanReadyFragment :
    BaseOnboardingFragment<FragmentObInnerPlanReadyEBinding>(),
    Marker {

    companion object {
        const val FADE_DURATION = 300L

        const val SLIDE_DURATION = 500L

        const val BUTTON_SCALE = 1.05F

        const val CONTINUE_BUTTON_ANIMATION_PROGRESS_THRESHOLD = 0.7
    }

    /**
     * Resolved lazily on first access in onViewCreated, with parameters built from this fragment.
     */
    private val viewModel: IconResProvider by inject(
        parameters = ListFromSuppliers(IsMaleCheck(this, null), null) as ParametersDefinition
    )


    // animators
    private var chartInfoNowAnimator: ObjectAnimator? = null
    /**
     * Each animator is null until progressListener starts it, and that null check makes each
     * effect run once. The fields are never reset, so replaying the chart does not repeat the
     * effects for the same fragment instance.
     */
    private var chartInfoAfterAnimator: ObjectAnimator? = null
    private var buttonAnimator: AnimatorSet? = null
    private var entranceAnimator: AnimatorSet? = null

    // thresholds
    private var nowThreshold = 0F
    /**
     * Both thresholds start at 0F, so until the user state supplies values, any positive chart
     * progress fades in both captions.
     */
    private var afterThreshold = 0F

    override fun createBinding(container: ViewGroup?): FragmentObInnerPlanReadyEBinding {
        val inflater = layoutInflater
        // the binding's inflate methods are looked up by name
        val inflated = if (container == null) {
            FragmentObInnerPlanReadyEBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, inflater)
        } else {
            FragmentObInnerPlanReadyEBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, container, false)
        }
        return inflated as FragmentObInnerPlanReadyEBinding
    }

    /**
     * Pausing detaches both listeners. onResume adds back only the progress listener, so after a
     * pause the entrance end no longer starts the chart.
     */
    override fun onPause() {
        super.onPause()
        binding.lottieChart.removeUpdateListener(progressListener)
        entranceAnimator?.removeListener(endListener)
    }

    override fun onResume() {
        super.onResume()
        binding.lottieChart.addAnimatorUpdateListener(progressListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        profileViewModel.userState.observe(viewLifecycleOwner) { user ->
            val goal = user.goal ?: return@observe
            val profileScale = getKoin().get<FigureAnimation> { parametersOf(goal) }
            binding.txtTitle.setText(profileScale.baseWidth)
            with(binding.lottieChart) {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    // The ratio is width:height with both parts truncated to integers; for
                    // example, a scaleRange of (3.9, 2.0) gives "3:2".
                    dimensionRatio = "${profileScale.scaleRange.first.toInt()}:${profileScale.scaleRange.second.toInt()}"
                }
            }

            // The now caption takes the end scale and the after caption takes the start scale;
            // progressListener compares both against the chart's animated value.
            nowThreshold = profileScale.endScale
            afterThreshold = profileScale.startScale

            binding.lottieChart.setAnimation(profileScale.baseHeight)
            profileScale.applyEnd(binding.txtChartInfoNow)
            profileScale.applyStart(binding.txtChartInfoAfter)
        }
        binding.imgHuman.setImageResource(viewModel.iconRes)

        // Posting defers the entrance until after the first layout pass of the root view.
        binding.root.post {
            entranceAnimator = ViewAnimations.run {
                val titleAnimation = slideYWithFade(
                    view = binding.txtTitle,
                    fromTranslationY = -50F,
                    toTranslationY = 0F,
                    duration = SLIDE_DURATION
                )
                val humanImageAnimation = fadeTo(
                    binding.imgHuman,
                    alpha = 1F,
                    duration = SLIDE_DURATION
                )
                // Despite its name, this scales the image, so the image fades and scales at the
                // same time.
                val textAnimation = scaleView(
                    binding.imgHuman,
                    targetScale = 1F,
                    duration = SLIDE_DURATION
                )
                // All three animations start together after a 200 ms delay, and endListener fires
                // once the whole set ends.
                AnimatorSet().apply {
                    play(humanImageAnimation).with(textAnimation).with(titleAnimation)
                    startDelay = 200L
                    addListener(endListener)
                    start()
                }
            }
        }
    }

    /**
     * A value that is not a Float is ignored. For example, once progress reaches 0.71 it passes
     * the 0.7 threshold, and the button pulse starts on that update and on no later one.
     */
    private val progressListener = ValueAnimator.AnimatorUpdateListener {
        (it.animatedValue as Float?)?.let { progress ->
            if (chartInfoNowAnimator == null && progress > nowThreshold) {
                chartInfoNowAnimator = ObjectAnimator.ofFloat(binding.txtChartInfoNow, View.ALPHA, 1F).apply {
                    duration = FADE_DURATION
                    startDelay = 0L
                    start()
                }
            }
            if (chartInfoAfterAnimator == null && progress > afterThreshold) {
                chartInfoAfterAnimator = ObjectAnimator.ofFloat(binding.txtChartInfoAfter, View.ALPHA, 1F).apply {
                    duration = FADE_DURATION
                    startDelay = 0L
                    start()
                }
            }
            // The button grows to 1.05 and only then returns to 1.
            if (buttonAnimator == null && progress > CONTINUE_BUTTON_ANIMATION_PROGRESS_THRESHOLD) {
                buttonAnimator = ViewAnimations.run {
                    val enlarge = scale(binding.btnContinue, BUTTON_SCALE)
                    val resize = scale(binding.btnContinue, 1F)
                    AnimatorSet().apply {
                        play(enlarge).before(resize)
                        start()
                    }
                }
            }
        }
    }

    /**
     * Because the chart starts only after the entrance ends, the caption fades and button pulse
     * always follow the entrance.
     */
    private val endListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            binding.lottieChart.playAnimation()
        }
    }
}
