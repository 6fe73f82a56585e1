/*
 * Shows the daily goals as pages in a ViewPager2 and keeps the selected page in step with a date
 * from the pedometer service or the shared MainViewModel. Goal lists come from a combined
 * user-and-items stream built once per view model; each list is posted to the pager as an
 * ItemsUpdateTask. A date asked for before its page exists is kept in pendingDate and retried when
 * the adapter reports a range change. Page and adapter listeners are added in onResume and removed
 * in onPause. The fragment also runs a one-time swipe hint and may open the rate-us screen in
 * onViewCreated.
 */
package app.home.goals

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.analytics.AnalyticsManager
import app.auth2.combineLatest
import app.auth2.navigateSafe
import app.auth2.recyclerView
import app.base.PedometerBaseFragment
import app.home.goals.item.DailyGoalItem
import app.home.goals.item.DailyGoalsAdapter
import app.prefs.DateUtils
import app.filter.MainViewModel
import app.ui.binding.HomeBinding
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import map.gps.runningforweightloss.runningtracker.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import tech.torravel.running.ui.pedometer.PedometerService
import tech.torravel.running.ui.workout.WorkoutTrackerFragment

class HomeFragment : PedometerBaseFragment<HomeBinding>() {

    private val adapter = DailyGoalsAdapter()

    override fun createBinding(container: ViewGroup?): HomeBinding {
        // Without a container the layout is inflated on its own; with one, the container supplies
        // layout params but the view is not attached to it.
        return if (container == null) {
            HomeBinding.inflate(layoutInflater)
        } else {
            HomeBinding.inflateAndAttach(layoutInflater, container, false)
        }
    }

    /**
     * Only the top inset is used, and it goes to the date title.
     */
    override fun applyPadding(left: Int, top: Int, right: Int, bottom: Int) {
        binding.txtDateTitle.updatePadding(top = top)
    }

    override fun onPedometerConnected(service: PedometerService) {
        // Each date the pedometer emits is turned into an ISO string and selected; the observer
        // stops with the view lifecycle.
        service.pedometerController.dateLiveData.observe(viewLifecycleOwner) { date ->
            selectDate(DateUtils.toIsoString(date))
        }

        val workoutController = service.workoutController
        // If a workout is still running when the service connects, the fragment jumps straight to
        // the tracker with the tag, id, loop counter and block index it had. It does not navigate
        // if the workout data is not loaded yet.
        if (workoutController.isWorkoutActive()) {
            val workOutWithBlocks = workoutController.workoutWithBlocks.value ?: return
            val args = WorkoutTrackerFragment.getArgs(
                trackerTag = workoutController.workoutTag,
                workoutId = workOutWithBlocks.id,
                loopCounter = workoutController.blockLoopCounter,
                blockIndex = workoutController.currentBlockIndex
            )
            findNavController().navigateSafe(R.id.action_bottom_navigation_to_workout, args)
        }
    }

    /**
     * Holds a date requested before the adapter had that page; adapterDataObserver and
     * pendingMessage use it.
     */
    private var pendingDate: String? = null
    /**
     * Finds the page whose goal date equals the ISO string, and moves the pager only if there are
     * at least two pages. During the swipe hint it jumps without animation and restarts the hint
     * job; otherwise the move is posted so that it runs after the pager's pending layout. A found
     * goal is always pushed to rateUsEvent.
     */
    fun selectDate(date: String, animate: Boolean = true) {
        val item = adapter.currentList.firstOrNull { it.dailyGoal.date == date }
        if (item != null) {
            val position = adapter.currentList.indexOf(item)
            if (position != -1 && adapter.itemCount > 1) {
                if (homeViewModel.shouldShowSwipeHint()) {
                    binding.viewPager.setCurrentItem(position, false)
                    dateJob?.cancel()
                    dateJob = launchSwipeHint()
                } else {
                    binding.viewPager.post {
                        binding.viewPager.setCurrentItem(position, animate)
                    }
                }
            }
            homeViewModel.rateUsEvent.value = item.dailyGoal
        } else {
            // the list is not loaded yet; the date is selected once the adapter updates
            pendingDate = date
        }
    }
    /**
     * Keeps rateUsEvent on the goal of whichever page is shown, including pages the user swipes
     * to.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            adapter.currentList[position]?.dailyGoal?.let { goalItem ->
                homeViewModel.rateUsEvent.value = goalItem
            }
        }
    }


    // on the first touch, stop listening for touches and wait for the user's page swipe
    private val pageTouchListener = object : RecyclerView.OnItemTouchListener {
        // Runs once: it removes itself and arms pageScrollListener, and returning false lets the
        // touch reach the pager as usual.
        override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
            binding.viewPager.recyclerView.removeOnItemTouchListener(this)
            binding.viewPager.registerOnPageChangeCallback(pageScrollListener)
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, event: MotionEvent) = Unit
        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit
    }

    /**
     * The first page change after a touch ends the hint: the listener unregisters itself and saves
     * that the hint should no longer show.
     */
    private val pageScrollListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            binding.viewPager.unregisterOnPageChangeCallback(this)
            homeViewModel.setUserSwipedInteractor.prefs.showSwipeHint = false
        }
    }

    /**
     * Only range changes are watched. The pending date gets one retry and is then cleared, even if
     * selectDate could not find it again.
     */
    private val adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            pendingDate?.let {
                selectDate(it)
                pendingDate = null
            }
        }
    }

    /**
     * Everything added in onResume is removed here, so a resume/pause cycle never registers a
     * listener twice.
     */
    override fun onPause() {
        super.onPause()
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        binding.viewPager.unregisterOnPageChangeCallback(pageScrollListener)
        adapter.unregisterAdapterDataObserver(adapterDataObserver)
        binding.viewPager.recyclerView.removeOnItemTouchListener(pageTouchListener)
    }

    override fun onResume() {
        super.onResume()
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)

        adapter.registerAdapterDataObserver(adapterDataObserver)

        if (homeViewModel.shouldShowSwipeHint()) {
            binding.viewPager.recyclerView.addOnItemTouchListener(pageTouchListener)
        }
    }


    // viewModel

    val homeViewModel by viewModel<HomeViewModel>()

    /**
     * Shared with the host activity through Koin, so other screens can push dates here.
     */
    private val dateViewModel by sharedViewModel<MainViewModel>()
    val analytics by inject<AnalyticsManager>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewPager.adapter = adapter
        // With no item animator and no overscroll effect, page content changes and edge drags show
        // no extra motion.
        binding.viewPager.recyclerView.run {
            itemAnimator = null
            overScrollMode = View.OVER_SCROLL_NEVER
        }

        // The combined stream is built only once per view model, so a recreated view keeps
        // observing the same source.
        if (homeViewModel.dailyGoals == null) {
            homeViewModel.dailyGoals =
                combineLatest(homeViewModel.user, homeViewModel.dailyGoalItems, GoalItemsMapper.INSTANCE)
        }

        homeViewModel.dailyGoals!!.observe(viewLifecycleOwner, DaysListObserver())

        homeViewModel.rateUsEvent.observe(
            viewLifecycleOwner,
            DailyGoalDateObserver(this)
        )

        homeViewModel.secondWorkoutEvent.observe(
            viewLifecycleOwner,
            PlanWithWorkoutObserver(this)
        )

        binding.txtDateTitle.setOnClickListener {
            analytics.trackEvent("main__date__click")
        }

        // The date is stored before it is selected. If the page is found, the date stays stored,
        // so the next range change selects it again.
        dateViewModel.pendingMessage.observe(viewLifecycleOwner) { isoDate ->
            pendingDate = isoDate
            selectDate(isoDate)
        }

        // rate-us is offered 1, 3 and 7 days after sign-up, at most once a day
        val prefs = homeViewModel.startupRateUsInteractor.prefs
        // Example: with one earlier attempt and sign-up two days ago, the prompt needs three days
        // and is not shown. A missing sign-up date is set to today, so that first check gives zero
        // days. This block does not update the attempt count or date.
        if (prefs.needToShowRateUs) {
            val today = LocalDate.now()
            val lastDay = prefs.lastRateUsAttemptDate
            if (lastDay == null || today.isAfter(lastDay)) {
                val signUpTime =
                    prefs.signUpDate ?: LocalDate.now().also { prefs.signUpDate = it }
                val days = prefs.amountRateUsAttempts
                val toShow = when (days) {
                    0 -> ChronoUnit.DAYS.between(signUpTime, today) >= 1
                    1 -> ChronoUnit.DAYS.between(signUpTime, today) >= 3
                    2 -> ChronoUnit.DAYS.between(signUpTime, today) >= 7
                    else -> false
                }
                if (toShow) {
                    findNavController().navigateSafe(R.id.action_bottom_navigation_to_rate_us)
                }
            }
        }
    }

    /**
     * Waits one second, then scrolls back by a quarter of the root width over 1000 ms to show part
     * of the neighbouring page. It runs in the fragment's lifecycleScope, not the view's, so it
     * has to be cancelled by hand.
     */
    private fun launchSwipeHint() = lifecycleScope.launch {
        delay(1000)
        homeViewModel.hintShown = true
        binding.viewPager.recyclerView.smoothScrollBy(-binding.root.width / 4, 0, null, 1000)
    }

    /**
     * The running hint job. It is cancelled before a new one starts and when the view is
     * destroyed.
     */
    private var dateJob: Job? = null

    /**
     * Cancels the hint before the view goes, so the delayed scroll cannot reach a destroyed
     * binding.
     */
    override fun onDestroyView() {
        dateJob?.cancel()
        super.onDestroyView()
    }

    inner class DaysListObserver : Observer<List<DailyGoalItem>> {

        /** The fragment whose adapter ItemsUpdateTask fills. */
        @JvmField
        val fragment: HomeFragment = this@HomeFragment

        /**
         * The update is posted rather than applied at once, so it runs on a later turn of the
         * pager's message queue.
         */
        override fun onChanged(value: List<DailyGoalItem>) {
            binding.viewPager.post(ItemsUpdateTask(this, value))
        }
    }

    /** The goals adapter, for ItemsUpdateTask. */
    fun getAdapter(): DailyGoalsAdapter = adapter

    companion object {
        /** The companion as Java callers name it. */
        @JvmField
        val companion: Companion = this

        @JvmStatic
        fun getBinding(fragment: HomeFragment): HomeBinding = fragment.binding!!
    }
}
