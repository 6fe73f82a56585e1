/*
 * Shows the ready plan with a figure image, goal, level and duration rows, and a chart.
 * onViewCreated observes the user to choose a FigureAnimation by goal and set up the chart, its
 * labels and the level row. It then posts an entrance AnimatorSet whose end starts the chart.
 * chartUpdateListener watches chart progress and starts one-shot fades for the two info labels and
 * a pulse on the continue button as thresholds are passed. The three nullable animator fields act
 * as fired flags; onViewCreated resets them, and onResume and onPause attach and detach the
 * listeners.
 */
package tech.torravel.running.ui.onboarding.plan_ready.d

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
import app.browser.ViewAnimationDefaults as ViewAnimations
import app.onboarding.ui.BaseOnboardingFragment
import app.sizing.config.FigureConfig
import app.sizing.view.FigureAnimation
import app.tracker.data.profile.FitnessLevel
import app.tracker.data.profile.WorkoutGoal
import app.ui.base.Marker
import app.user.MutableUser
import map.gps.runningforweightloss.runningtracker.R
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

import tech.torravel.running.databinding.FragmentObPlanReadyDBinding
import tech.torravel.running.databinding.btnContinue
import tech.torravel.running.databinding.duration
import tech.torravel.running.databinding.goal
import tech.torravel.running.databinding.imgHuman
import tech.torravel.running.databinding.layoutImgHuman
import tech.torravel.running.databinding.level
import tech.torravel.running.databinding.lottieChart
import tech.torravel.running.databinding.txtChartInfoAfter
import tech.torravel.running.databinding.txtChartInfoNow
import tech.torravel.running.databinding.txtTitle
import org.koin.core.parameter.ParametersDefinition

class PlanReadyDFragment : BaseOnboardingFragment<FragmentObPlanReadyDBinding>(), Marker {

    /**
     * Thresholds are compared against the chart's animated progress value and are set by the user
     * observer. Until that observer runs, both are 0, so any positive progress passes them.
     */
    private var nowInfoThreshold: Float = 0f
    private var afterInfoThreshold: Float = 0f

    /**
     * A non-null value means that effect has already started for this view, so each label fades
     * and the button pulses at most once.
     */
    private var nowInfoAnimator: ObjectAnimator? = null
    private var afterInfoAnimator: ObjectAnimator? = null
    private var buttonPulseSet: AnimatorSet? = null

    /**
     * The config is resolved lazily on first access, with isMale() passed as its parameter.
     */
    private val planData: FigureConfig by inject(parameters = figureParameters())

    private var entranceAnimatorSet: AnimatorSet? = null

    /**
     * Runs on every chart frame. For example, if nowInfoThreshold is 0.4, the first frame above
     * 0.4 fades the now label to full alpha over 300 ms, and later frames skip it because the
     * field is already set.
     */
    private val chartUpdateListener = ValueAnimator.AnimatorUpdateListener { anim ->
        (anim.animatedValue as Float?)?.let { v ->
            if (nowInfoAnimator == null && v > nowInfoThreshold) {
                nowInfoAnimator =
                    ObjectAnimator.ofFloat(binding.txtChartInfoNow, View.ALPHA, 1f)
                        .apply {
                            duration = 300L
                            startDelay = 0L
                            start()
                        }
            }
            if (afterInfoAnimator == null && v > afterInfoThreshold) {
                afterInfoAnimator =
                    ObjectAnimator.ofFloat(binding.txtChartInfoAfter, View.ALPHA, 1f)
                        .apply {
                            duration = 300L
                            startDelay = 0L
                            start()
                        }
            }
            // Past 70% progress the button scales to 1.05 and back to 1, played once.
            if (buttonPulseSet == null && v > 0.7) {
                val animatorScaleUp = ViewAnimations.scale(binding.btnContinue, 1.05f)
                val animatorScaleDown = ViewAnimations.scale(binding.btnContinue, 1f)
                buttonPulseSet = AnimatorSet().apply {
                    play(animatorScaleUp).before(animatorScaleDown)
                    start()
                }
            }
        }
    }

    override fun createBinding(container: ViewGroup?): FragmentObPlanReadyDBinding {
        val inflater = layoutInflater
        // The binding's inflate methods are looked up reflectively
        val inflated = if (container == null) {
            FragmentObPlanReadyDBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, inflater)
        } else {
            FragmentObPlanReadyDBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, container, false)
        }
        return inflated as FragmentObPlanReadyDBinding
    }

    override fun onPause() {
        super.onPause()
        with(binding) {
            lottieChart.removeUpdateListener(chartUpdateListener)
            // The entrance set's end listener is detached while paused and re-attached on resume.
            entranceAnimatorSet?.removeListener(animationEndListener)
        }
    }

    override fun onResume() {
        super.onResume()
        with(binding) {
            lottieChart.addAnimatorUpdateListener(chartUpdateListener)
            // Attaching happens only after the set exists and has started. The first attach is
            // done when the set is built in the posted block.
            entranceAnimatorSet?.takeIf { it.isStarted }?.addListener(animationEndListener)
        }
    }


    private val animationEndListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            // The chart starts only after the entrance animations finish, so its progress-driven
            // effects follow them.
            binding.lottieChart.playAnimation()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clearing the fired flags lets a recreated view replay the label fades and button pulse.
        nowInfoAnimator = null
        afterInfoAnimator = null
        buttonPulseSet = null

        profileViewModel.userState.observe(viewLifecycleOwner) { user: MutableUser ->
            val goal = user.goal ?: WorkoutGoal.LOSE_WEIGHT
            val data = get<FigureAnimation> { parametersOf(goal) }

            binding.goal.setValue(getString(goal.labelRes))
            binding.txtTitle.setText(data.baseWidth)

            // The pair becomes the chart's width:height ratio. For example, (3, 2) yields "3:2".
            val (sizeStart, sizeEnd) = data.scaleRange
            binding.lottieChart.layoutParams =
                (binding.lottieChart.layoutParams as ConstraintLayout.LayoutParams).apply {
                    dimensionRatio = "$sizeStart:$sizeEnd"
                }
            // The now label is revealed at endScale progress and the after label at startScale
            // progress.
            nowInfoThreshold = data.endScale
            afterInfoThreshold = data.startScale
            binding.lottieChart.setAnimation(data.baseHeight)
            data.applyEnd(binding.txtChartInfoNow)
            data.applyStart(binding.txtChartInfoAfter)

            // A missing fitness level falls back to BEGINNER, which picks both the label and one
            // of three icons in the exhaustive when below.
            val fitnessLevel = user.fitnessLevel ?: FitnessLevel.BEGINNER
            binding.level.setValue(getString(fitnessLevel.labelRes))

            val iconRes = when(fitnessLevel){
                FitnessLevel.BEGINNER -> R.drawable.ic_level_beginner
                FitnessLevel.INTERMEDIATE -> R.drawable.ic_level_intermediate
                FitnessLevel.ADVANCED -> R.drawable.ic_level_advanced
            }
            binding.level.setIcon(iconRes)
        }

        binding.imgHuman.setImageResource(planData.imageRes)
        binding.imgHuman.layoutParams =
            (binding.imgHuman.layoutParams as ConstraintLayout.LayoutParams).apply {
                val (start, end) = planData.sizeRange
                dimensionRatio = "$start:$end"
            }

        binding.layoutImgHuman.layoutParams =
            (binding.layoutImgHuman.layoutParams as ConstraintLayout.LayoutParams).apply {
                // Vertical bias ranges from 0 to 1 and places the figure container between its top
                // and bottom constraints.
                verticalBias = planData.scale

            }

        // Posting defers building and starting the set until after onViewCreated returns and the
        // views set up above are attached.
        binding.root.post {
            entranceAnimatorSet = AnimatorSet().apply {
                val titleAnim = ViewAnimations.slideYWithFade(binding.txtTitle, -50f, 0f, duration = 600L)
                val chartAnim = ViewAnimations.slideXWithFade(binding.layoutImgHuman, 50f, 0f, duration = 600L)
                val durationAnim =
                    ViewAnimations.slideXWithFade(
                        binding.duration,
                        -50f,
                        0f
                    )
                val goalAnim = ViewAnimations.slideXWithFade(
                    binding.goal,
                    -50f,
                    0f,
                    delay = 100
                )
                val levelAnim = ViewAnimations.slideXWithFade(
                    binding.level,
                    -50f,
                    0f,
                    delay = 200
                )
                // All five animations start together after the set's 300 ms delay. Goal and level
                // lag by a further 100 and 200 ms, and chart and title last 600 ms, so the set
                // runs for at least 900 ms before its end starts the chart.
                play(chartAnim)
                    .with(titleAnim)
                    .with(durationAnim)
                    .with(goalAnim)
                    .with(levelAnim)
                startDelay = 300L
                // This first attach lets the set's end start chart playback. onPause and onResume
                // later detach and re-add it.
                addListener(animationEndListener)
                start()
            }
        }
    }

    /** The figure config's parameters: whether the draft user is male. */
    private fun figureParameters(): ParametersDefinition = { parametersOf(isMale()) }

    companion object

}
