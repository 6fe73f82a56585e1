/*
 * Edits the user's profile (units, gender, weight, height, age) and offers deleting or downloading
 * the user's data. The view model comes from Koin and is handed to the base class through
 * getViewModel. onViewCreated wires click listeners, picker callbacks and LiveData observers, many
 * of them app.profile.sync classes that receive this fragment and reach back through its public
 * label maps and static helpers. Every observer is bound to viewLifecycleOwner, so it stops with
 * the view. shouldHandleBack returns false while any field shows an error; otherwise it reports
 * profile properties to analytics and returns true.
 */
package tech.torravel.running.ui.settings.personal_details

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.forEach
import androidx.core.view.updatePadding
import app.analytics.AnalyticsManager
import app.auth2.calculateAge
import app.profile.sync.DeleteAccountObserver
import app.profile.sync.DeleteInfoClickListener
import app.profile.sync.DownloadInfoClickListener
import app.profile.sync.DownloadResultObserver
import app.profile.sync.GenderClickListener
import app.profile.sync.GenderPickerCallback
import app.profile.sync.PersonalDetailsSelectionObserver
import app.profile.sync.ProfileSyncParams
import app.profile.sync.UnitsClickListener
import app.profile.sync.UnitsPickerCallback
import app.tracker.data.profile.Gender
import app.ui.editprofile.BaseEditProfileFragment
import app.units2.Units
import map.gps.runningforweightloss.runningtracker.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tech.torravel.running.databinding.FragmentPersonalDetailsBinding
import tech.torravel.running.ui.settings.base_edit_profile.view.ProfileEditFieldView
import tech.torravel.running.ui.settings.base_edit_profile.view.ProfileUserFieldView
import tech.torravel.running.ui.settings.base_edit_profile.view.isErrorShown

class PersonalDetailsFragment : BaseEditProfileFragment<FragmentPersonalDetailsBinding>() {

    override fun getViewModel(): ProfileSyncParams = personalDetailsViewModel
    /**
     * Koin resolves the view model lazily on first access, and it is scoped to this fragment.
     */
    private val personalDetailsViewModel: ProfileSyncParams by viewModel()
    val analytics: AnalyticsManager by inject()

    /**
     * mapOf keeps insertion order, so the gender picker receives its labels as female, male, then
     * non-binary.
     */
    @JvmField val genderLabels = mapOf(
        Gender.FEMALE to R.string.gender_female,
        Gender.MALE to R.string.gender_male,
        Gender.OTHER to R.string.gender_non_binary,
    )

    /**
     * The units picker receives its labels in this order, metric first and imperial second.
     */
    @JvmField val unitLabels = mapOf(
        Units.METRIC to R.string.personal_details_units_metric,
        Units.IMPERIAL to R.string.personal_details_units_imperial,
    )

    override fun createBinding(container: ViewGroup?): FragmentPersonalDetailsBinding {
        return FragmentPersonalDetailsBinding.inflate(layoutInflater, container, false)
    }

    override fun applyPadding(left: Int, top: Int, right: Int, bottom: Int) {
        binding.appBar.root.updatePadding(top = top)

        binding.scrollView.updatePadding(bottom = bottom)

        binding.progressLayout.updatePadding(bottom = bottom)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.trackEvent("personal_details__screen__load")
        // A null value counts as hidden, because only true shows the progress overlay.
        viewModel.loading.observe(viewLifecycleOwner) { isVisible ->
            with(binding.progressLayout) {
                visibility = if (isVisible == true) View.VISIBLE else View.GONE
            }
        }
        binding.apply {
            txtDeleteData.setOnClickListener(DeleteInfoClickListener(this@PersonalDetailsFragment))
            viewModel.deleteInProgress
                .observe(viewLifecycleOwner, DeleteAccountObserver(this@PersonalDetailsFragment))
            txtDownloadData.setOnClickListener(DownloadInfoClickListener(this@PersonalDetailsFragment))
            viewModel.downloadInProgress
                .observe(viewLifecycleOwner, DownloadResultObserver(this@PersonalDetailsFragment))

            // Each picker gets its label list first, then a selection callback and a click
            // listener, both built around this fragment.
            units.setItemsByStringRes(unitLabels.values.toList())
            units.setSelectListener(UnitsPickerCallback(this@PersonalDetailsFragment))
            units.setOnClickListener(UnitsClickListener(this@PersonalDetailsFragment))
            gender.setItemsByStringRes(genderLabels.values.toList())
            gender.setSelectListener(GenderPickerCallback(this@PersonalDetailsFragment))
            gender.setOnClickListener(GenderClickListener(this@PersonalDetailsFragment))

            // Changes to the edited user are pushed back to the screen through an observer that
            // also holds this fragment.
            viewModel.editedUser
                .observe(viewLifecycleOwner, PersonalDetailsSelectionObserver(this@PersonalDetailsFragment))

            // Each numeric field follows the view model's validation state for the view's
            // lifetime. Its click listener only records which field was tapped.
            weight.observeValidation(viewLifecycleOwner, viewModel)
            weight.setOnClickListener {
                trackFieldClick(this@PersonalDetailsFragment, "weight")
            }
            height.observeValidation(viewLifecycleOwner, viewModel)
            height.setOnClickListener {
                trackFieldClick(this@PersonalDetailsFragment, "height")
            }
            age.observeValidation(viewLifecycleOwner, viewModel)
            age.setOnClickListener {
                trackFieldClick(this@PersonalDetailsFragment, "age")
            }
        }
    }

    override fun getTitleRes(): Int {
        return R.string.settings_personal_details
    }

    // Saving is allowed only when no field shows a validation error
    override fun shouldHandleBack(): Boolean {
        analytics.trackEvent("personal_details__save__click")
        var hasError = false
        // Only direct children of containerLayout are checked. A user field fails when its error
        // text is non-empty, and an edit field fails when its error is shown.
        binding.containerLayout.forEach {
            if (it is ProfileUserFieldView && !it.binding.txtError.text.isNullOrEmpty()) {
                hasError = true
            } else if (it is ProfileEditFieldView && it.isErrorShown) {
                hasError = true
            }
        }
        if (hasError) {
            return false
        } else {
            // Properties are sent only when userState holds a user, but true is returned even when
            // it is null.
            val user = viewModel.userState.value
            user?.let {
                val weight = user.weightKg()
                analytics.setUserProperties(
                    "gender" to user.gender?.key,
                    "age" to calculateAge(user),
                    "height" to user.heightCm(),
                    "weight" to weight,
                    "BMI" to user.bmi(),
                    "weight_delta" to weight - user.roundedTargetWeight()
                )
            }
            return true
        }
    }

    /**
     * Records the event and returns the base class's result unchanged.
     */
    override fun isValid(): Boolean {
        analytics.trackEvent("personal_details__back__click")
        return super.isValid()
    }

    /**
     * The JVM name keeps this private method from clashing with the companion's static method of
     * the same name and signature. The event goes to the analytics of the fragment passed in.
     */
    @JvmName("trackFieldClickOnView") private fun trackFieldClick(fragment: PersonalDetailsFragment, s: String) {
        fragment.analytics.trackEventWithParams("personal_details__any__click", "field" to s)
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /** For the Java listeners of app.profile.sync. */
        @JvmStatic
        fun trackFieldClick(fragment: PersonalDetailsFragment, s: String) = fragment.trackFieldClick(fragment, s)

        /**
         * Exposes this fragment's binding through a static JVM method.
         */
        @JvmStatic
        fun getBinding(fragment: PersonalDetailsFragment): FragmentPersonalDetailsBinding = fragment.binding
    }
}
