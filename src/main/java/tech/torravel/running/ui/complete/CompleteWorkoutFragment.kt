/*
 * Shows the post-workout results screen. It reads duration, calories, distance and workout type
 * from the fragment arguments, renders them whenever the view model emits unit settings, plays
 * confetti, and hosts a two-page feedback pager whose answers go into FeedbackViewModel. Sharing
 * renders the results layout to a cached JPEG, exposes it through a FileProvider and opens a
 * chooser whose pick is broadcast via a PendingIntent to ShareReceiver, while a local
 * "share_workout_result" broadcast stores the chosen package in headerText for onActivityResult to
 * report. Close, isValid and a successful share all end in navigateOnExit.
 */
package tech.torravel.running.ui.complete

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import app.analytics.AnalyticsManager
import app.browser.ErrorHandlers
import lib.shared.common.extensions.padding
import lib.shared.common.extensions.showToast
import app.ui.binding2.BaseInsetsFragment
import app.auth2.navigateSafe
import lib.shared.running.domain.model.feedback.DifficultyOption
import lib.shared.running.domain.model.feedback.LikeOption
import app.tracker.data.profile.TrackingType
import app.feedback.FeedbackViewModel
import app.feedback.adapter.FeedbackAdapter
import app.feedback.adapter.FeedbackOptionType
import app.stats.widget.StatType
import map.gps.runningforweightloss.runningtracker.R
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import app.ui.binding.FragmentWorkoutCompleteBinding
import tech.torravel.running.receivers.ShareReceiver

class CompleteWorkoutFragment : BaseInsetsFragment<FragmentWorkoutCompleteBinding>(), FeedbackAdapter.FeedbackListener {

    companion object {
        /**
         * Matched in onActivityResult to recognise the chooser's return; 402 only keys the
         * PendingIntent handed to the chooser.
         */
        private const val REQUEST_CODE_SHARE = 401
        private const val REQUEST_CODE_PENDING_SHARE = 402

        private const val ANALYTICS_NEW_WORKOUT_COMPLETE_OPEN = "workout_complete__screen__load"
        private const val ANALYTICS_SHARE_OPEN = "workout_complete__share__click"
        private const val ANALYTICS_SHARE_SUCCESS = "share_results__share__status"
        private const val ANALYTICS_CLOSE_WORKOUT_COMPLETE = "workout_complete__close__click"
    }

    private val viewModel: FeedbackViewModel by viewModel()
    private val analytics by inject<AnalyticsManager>()

    /**
     * getInt yields 0 when the argument is absent.
     */
    private val workoutId: Int by lazy { requireArguments().getInt("workout_id") }
    /**
     * Lazy, so one of the two texts is picked at random once per fragment instance and reused for
     * every share from it.
     */
    private val shareText: String by lazy {
        getString(listOf(R.string.workout_completed_share_text_1, R.string.workout_completed_share_text_2).random()) +
                "\nhttps://share.example/workout"
    }

    private fun navigateOnExit() {
        val rateUsInteractor = viewModel.rateUsInteractor
        val preferences = rateUsInteractor.preferences

        // Rate-us opens only when enabled, shown fewer than 2 times, and never shown or last shown
        // before today; a last attempt dated today fails isAfter and simply pops the back stack.
        if (preferences.isEnabled && preferences.attemptsCount < 2 &&
            preferences.lastAttemptDate.let { it == null || LocalDate.now().isAfter(it) }
        ) {
            findNavController().navigateSafe(R.id.action_workout_complete_to_rate_us)
        } else {
            findNavController().popBackStack()
        }
    }

    /**
     * Extra pairs go after the base keys, so a duplicate key overrides the base value. image_id is
     * 1-based: coverIndex 0 is reported as 1.
     */
    private fun buildAnalyticsParams(vararg additionalParams: Pair<String, Any?>): Map<String, Any?> {
        return mapOf(
            "workout_id" to workoutId,
            "difficulty" to viewModel.difficultyOption.value?.statusEventValue,
            "like" to viewModel.likeOption.value?.isLiked,
            "image_id" to viewModel.coverIndex.value?.let { it + 1 },
            *additionalParams
        )
    }

    /**
     * Performs the exit navigation itself, then returns true.
     */
    override fun isValid(): Boolean {
        navigateOnExit()
        return true
    }

    /**
     * Calls the binding's static inflate overloads reflectively; with a parent, attachToRoot is
     * false so the view is returned unattached.
     */
    override fun createBinding(parent: ViewGroup?): FragmentWorkoutCompleteBinding {
        val inflater = layoutInflater
        val inflated = if (parent == null) {
            FragmentWorkoutCompleteBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, inflater)
        } else {
            FragmentWorkoutCompleteBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater, parent, false)
        }
        return inflated as FragmentWorkoutCompleteBinding
    }

    /**
     * The top inset is spent on the close button's padding instead of the root, which gets zero
     * top padding.
     */
    override fun applyPadding(left: Int, top: Int, right: Int, bottom: Int) {
        binding.btnClose.padding(top = top)
        view?.setPadding(left, 0, right, bottom)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and removed in onDestroy so it stays active while the chooser activity
        // covers this screen.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(shareResultReceiver, IntentFilter("share_workout_result"))
    }

    private val shareResultReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The package of the app picked in the chooser; a non-null headerText later means a
            // share target was chosen.
            val component = intent.extras?.get(Intent.EXTRA_CHOSEN_COMPONENT) as ComponentName
            viewModel.headerText.value = component.packageName
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_SHARE -> {
                // Example: picking an app gives status true with its package as social_media;
                // cancelling gives false and null.
                val status = viewModel.headerText.value
                analytics.trackEvent(
                    eventName = ANALYTICS_SHARE_SUCCESS,
                    params = buildAnalyticsParams(
                        "status" to (status != null),
                        "social_media" to status
                    )
                )

                // Leaves the screen only after a share target was recorded; a cancelled chooser
                // keeps the user here.
                if (viewModel.headerText.value != null) {
                    navigateOnExit()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(shareResultReceiver)
    }

    override fun onLikeChanged(option: LikeOption) {
        // The null checks run before the assignment, so only the first answer to either question
        // moves the pager; a first like jumps to page 0, the difficulty page.
        if (viewModel.difficultyOption.value == null && viewModel.likeOption.value == null) {
            binding.viewPager.setCurrentItem(0, true)
        }
        viewModel.likeOption.value = option
    }

    override fun onDifficultyChanged(option: DifficultyOption) {
        // A first difficulty answer jumps to page 1, the like page, following the adapter's item
        // order.
        if (viewModel.difficultyOption.value == null && viewModel.likeOption.value == null) {
            binding.viewPager.setCurrentItem(1, true)
        }
        viewModel.difficultyOption.value = option
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analytics.logEvent(
            ANALYTICS_NEW_WORKOUT_COMPLETE_OPEN,
            "workout_id" to workoutId
        )

        val args = requireArguments()

        // Missing arguments read as 0, which the pace guard below tolerates.
        val durationInMillis = args.getLong("duration")
        val calories = args.getDouble("calories")
        val distance = args.getDouble("distance")

        viewModel.coverRes.observe(viewLifecycleOwner) {
            binding.imgCover.setImageResource(it)
        }
        // The whole block reruns on each units emission, reformatting every value in the new
        // units.
        viewModel.userUnits.observe(viewLifecycleOwner) {
            binding.propertyCalories.setValue(calories, it)

            val meters = distance
            val secondsDuration = TimeUnit.MILLISECONDS.toSeconds(durationInMillis)
            // Example: 5000 m over 1,500,000 ms is 1500 s, 3.33 m/s, 12 km/h, so pace is 1/12 hour
            // per km; zero duration or speed gives pace 0.
            val speedMetersPerSec = if (secondsDuration > 0) (meters / secondsDuration) else 0.0
            val speedKmPerHour = speedMetersPerSec * 3.6
            val pace = if (speedKmPerHour != 0.0) 1 / speedKmPerHour else 0.0
            binding.propertyPace.setValue(pace, it)

            val statType: StatType
            val statValue: Number

            val type = args.getString("workout_type", "")
            // The headline sentence uses the stat not shown in the property row: time-and-distance
            // workouts show duration there and headline distance, the rest the reverse.
            if (TrackingType.COMPANION.fromKey(type) == TrackingType.TIME_AND_DISTANCE) {
                binding.propertyDuration.setDuration(durationInMillis, it)
                binding.propertyDuration.isVisible = true
                binding.propertyDistance.isVisible = false
                statType = StatType.DISTANCE
                statValue = distance
            } else {
                binding.propertyDistance.setValue(distance, it)
                binding.propertyDistance.isVisible = true
                binding.propertyDuration.isVisible = false
                statType = StatType.TIME
                statValue = durationInMillis
            }

            binding.txtRunningDistance.text = getString(
                R.string.workout_completed_feedback_running_distance,
                statType.format(requireContext(), statValue, it)
            )
        }

        // Page order fixes the indices used in onLikeChanged and onDifficultyChanged.
        val adapter = FeedbackAdapter(
            items = listOf(FeedbackOptionType.DIFFICULTY, FeedbackOptionType.LIKE),
            listener = this
        )

        binding.viewPager.adapter = adapter
        binding.pagerIndicator.setViewPager2(binding.viewPager)

        // Streams confetti from just above the view across its whole width
        binding.confetti.post {
            // Runs after layout, so confetti.width is the measured width; streamFor emits 100
            // particles per second for 3 seconds.
            val theme = requireContext().theme
            binding.confetti.build()
                .setDirection(0.0, 359.0)
                .setSpeed(8f)
                .setFadeOutEnabled(true)
                .setTimeToLive(1800L)
                .addShapes(
                    Shape.DrawableShape(
                        ResourcesCompat.getDrawable(resources, R.drawable.confetti_particle, theme)!!,
                        false
                    )
                )
                .addSizes(Size(25))
                .setPosition(-50f, binding.confetti.width + 50f, -50f, -50f)
                .streamFor(100, 3000L)
        }

        binding.btnShare.setOnClickListener {
            analytics.trackEvent(
                eventName = ANALYTICS_SHARE_OPEN,
                params = buildAnalyticsParams()
            )

            val layoutData = binding.layoutData
            val shareIntent = Intent(context, ShareReceiver::class.java)
            val shareText = shareText

            val fragmentContext = requireContext()
            // Captures layoutData at its current on-screen size.
            val bitmap = Bitmap.createBitmap(layoutData.width, layoutData.height, Bitmap.Config.ARGB_8888)
            layoutData.draw(Canvas(bitmap))

            // Screenshot of the results is stored in the cache folder exposed by the FileProvider
            val file = try {
                // One fixed file name, so each share overwrites the previous image; any write
                // failure leaves file null and ends in the error toast.
                val folder = File(fragmentContext.cacheDir, "images")
                folder.mkdirs()
                File(folder, "shared_image.jpeg").also { imageFile ->
                    FileOutputStream(imageFile).use { stream ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
                    }
                }
            } catch (e: Exception) {
                ErrorHandlers.handler?.invoke(e)
                null
            }

            val uri = if (file != null) {
                try {
                    // The authority string must match the FileProvider declared for the app, or no
                    // URI is produced.
                    FileProvider.getUriForFile(
                        fragmentContext,
                        "map.gps.runningforweightloss.runningtracker.file_provider",
                        file
                    )
                } catch (e: IOException) {
                    ErrorHandlers.handler?.invoke(e)
                    null
                }
            } else {
                null
            }

            if (uri != null) {
                // FLAG_UPDATE_CURRENT reuses the same PendingIntent for request code 402 across
                // shares; the chooser fires it with EXTRA_CHOSEN_COMPONENT once a target is
                // picked.
                val pendingIntent = PendingIntent.getBroadcast(
                    requireContext(),
                    REQUEST_CODE_PENDING_SHARE,
                    shareIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )

                startActivityForResult(
                    Intent.createChooser(
                        Intent().apply {
                            action = Intent.ACTION_SEND
                            putExtra(Intent.EXTRA_TEXT, shareText)
                            putExtra(Intent.EXTRA_STREAM, uri)
                            // Lets the receiving app read the content URI without broader storage
                            // access.
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            type = "image/*"
                        },
                        resources.getString(R.string.action_share),
                        pendingIntent.intentSender,
                    ),
                    REQUEST_CODE_SHARE
                )
            } else {
                showToast(R.string.error_common)
            }
        }

        binding.btnClose.setOnClickListener {
            analytics.trackEvent(
                eventName = ANALYTICS_CLOSE_WORKOUT_COMPLETE,
                params = buildAnalyticsParams()
            )
            // Analytics is sent before leaving, while the view model still holds the feedback
            // answers.
            navigateOnExit()
        }
    }
}
