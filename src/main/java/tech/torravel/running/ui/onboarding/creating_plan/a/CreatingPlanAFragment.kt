/*
 * Plays an animation on an onboarding screen and moves to the next screen when it ends.
 * onViewCreated resets the animation view to progress zero and starts playback 200 ms later in a
 * coroutine on the fragment's lifecycleScope. The end listener is added in onResume and removed in
 * onPause, so viewModel.nextScreen runs only when the animation ends while the fragment is
 * resumed. createBinding inflates the layout through whichever static inflate overload fits the
 * container it receives.
 */
package tech.torravel.running.ui.onboarding.creating_plan.a

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.onboarding.ui.BaseOnboardingFragment
import app.ui.base.Marker
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tech.torravel.running.databinding.FragmentObCreatingPlanABinding

open class CreatingPlanAFragment : BaseOnboardingFragment<FragmentObCreatingPlanABinding>(), Marker {

    override fun createBinding(container: ViewGroup?): FragmentObCreatingPlanABinding {
        val inflater = layoutInflater
        // The binding's inflate methods are looked up reflectively
        val inflated = if (container == null) {
            FragmentObCreatingPlanABinding::class.java
                .getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, inflater)
        } else {
            // Passing false for attachToParent lets the container supply layout params, while the
            // fragment framework adds the returned root itself.
            FragmentObCreatingPlanABinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, container, false)
        }
        return inflated as FragmentObCreatingPlanABinding
    }

    override fun onPause() {
        super.onPause()
        with(binding.viewLottie){
            removeAnimatorListener(animationEndListener)
        }
    }

    override fun onResume() {
        super.onResume()
        with(binding.viewLottie){
            addAnimatorListener(animationEndListener)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.viewLottie) {
            // A recreated view starts again from the first frame instead of keeping earlier
            // progress.
            setProgress(0f)
        }

        lifecycleScope.launch {
            delay(200)
            with(binding.viewLottie) {
                playAnimation()
            }
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * A single stored instance lets removeAnimatorListener in onPause find the same object that
     * onResume added.
     */
    private val animationEndListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            viewModel.nextScreen()
        }
    }

}
