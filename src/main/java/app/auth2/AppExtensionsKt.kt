/*
 * Extension helpers shared across screens: building analytics parameter maps, reporting flow and
 * sign-in events, loading images with Glide, navigating only along actions the current destination
 * declares, and setting up toolbars and notification styles. Starting the pedometer picks one of
 * two paths from the OS version and step-counter hardware. When the permission path is taken it
 * returns a coroutine Job, and the caller's completion callback is left to the permission check.
 */
@file:JvmName("AppExtensionsKt")

package app.auth2

import okhttp3.OkHttpClient

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.app.NotificationCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import app.analytics.AnalyticsManager
import app.onboarding.ui.ScreenTracker
import app.permissions.BackClickListener
import app.permissions.StartPedometerAction
import app.steps.listener.SensorType
import app.units2.UserData
import app.user.TargetZoneKeyMapper
import app.user.UserProfile
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import map.gps.runningforweightloss.runningtracker.R
import java.time.LocalDate
import java.time.Period

/**
 * Puts the screen id under "ab_test_name" first, so any "ab_test_name" key in additionalParams
 * overwrites it.
 */
fun ScreenTracker.abTestParams(additionalParams: Map<String, Any?>? = null): Map<String, Any?> {
    val params = buildMap<String, Any?> {
        this["ab_test_name"] = getScreenId()
        additionalParams?.let { putAll(it) }
    }
    return params
}

/**
 * With no pairs, null is passed rather than an empty map, so both cases reach buildEventParams the
 * same way.
 */
fun ScreenTracker.abTestParamsOf(
    vararg params: Pair<String, Any?>
): Map<String, Any?> = buildEventParams(params.takeIf { it.isNotEmpty() }?.toMap())

fun ImageView.loadImage(imageUrl: String, cacheStrategy: DiskCacheStrategy = DiskCacheStrategy.ALL) {
    Glide.with(this)
        .load(imageUrl)
        .transition(DrawableTransitionOptions.withCrossFade())
        .diskCacheStrategy(cacheStrategy)
        .into(this)
}

/**
 * Quietly does nothing when the current destination has no action with this id, or when there is
 * no destination. This keeps a repeated tap from trying to navigate again from a screen that has
 * already changed.
 */
fun NavController.navigateSafe(
    @IdRes resId: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
    navigatorExtras: Navigator.Extras? = null
) {
    if (currentDestination?.getAction(resId) != null) {
        navigate(resId, args, navOptions, navigatorExtras)
    }
}

fun NotificationCompat.Builder.setBigTextStyle(text: CharSequence?): NotificationCompat.Builder =
    setStyle(NotificationCompat.BigTextStyle().bigText(text))

fun OkHttpClient.Builder.identity() = this

fun AnalyticsManager.trackFlowEvent(
    screen: ScreenTracker,
    event: String,
    additionalParams: Map<String, Any?>? = null
) {
    trackEvent(event, screen.buildEventParams(additionalParams))
}

/**
 * The only rule is a length of at least 6 characters: "abcde" fails and "abcdef" passes.
 */
fun String.isValidPassword(): Boolean {
    return this.length >= 6
}

/**
 * Returns null when birthDate is unset. Period.between counts whole years only, so the age goes up
 * on the birthday itself and not the day before.
 */
fun UserData.calculateAge(): Int? {
    return birthDate?.let {
        val today = LocalDate.now()
        Period.between(it, today).years
    }
}

/**
 * Starts the pedometer service
 */
fun FragmentActivity.startPedometerService(onComplete: (() -> Unit)? = null): Job? {
    val preferredModel = SensorType.STEP_COUNTER
    val pedometerAction = StartPedometerAction(this)
    // On Android Q and newer, with a hardware step counter, start-up waits for the permission
    // check in lifecycleScope. That returns the Job and does not call onComplete here. Every other
    // case starts the service at once, calls onComplete and returns null.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val sensorType = preferredModel.takeIf {
            packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_STEP_COUNTER)
        } ?: SensorType.ACCELEROMETER
        if (sensorType == preferredModel) {
            return lifecycleScope.launch {
                checkForAllPermissions(
                    pedometerAction = pedometerAction,
                    onComplete = onComplete,
                )
            }
        }
    }
    pedometerAction.startPedometerService()
    onComplete?.invoke()
    return null
}


fun Fragment.setUpToolbar(
    toolbar: Toolbar,
    @StringRes titleRes: Int? = null,
    @DrawableRes navIconRes: Int? = R.drawable.ic_back_arrow,
    title: String? = null,
) {

    // An explicit title wins over titleRes. If both are null, the title is cleared.
    toolbar.title = title ?: titleRes?.let { getString(it) }
    // Passing null for navIconRes removes the navigation icon; by default it is the back arrow.
    toolbar.navigationIcon = navIconRes?.let { requireContext().getDrawable(it) }
    toolbar.setNavigationOnClickListener(
        BackClickListener(
            fragment = this,
            title = title,
            titleRes = titleRes,
            navIconRes = navIconRes,
        )
    )
}

/**
 * Age falls back to 25 when no birth date is known. The same property map is sent as user
 * properties and then spread into the "user_sign_in" event after "type".
 */
fun AnalyticsManager.trackUserSignIn(user: UserProfile, type: String) {
    setUserId(user.userId.toString())
    mutableMapOf(
        "userID" to user.userId,
        "name" to user.name,
        "isPaid" to user.isEligibleForPlan,
        "gender" to user.gender?.key,
        "height" to user.height,
        "weight" to user.weight,
        "target_weight" to user.targetWeight,
        "BMI" to user.bmi(),
        "age" to (user.calculateAge() ?: 25),
        "fitness_level" to user.fitnessLevel?.key,
        "goal" to user.goal?.key,
        "target_bodytype" to user.targetZones?.joinToString(transform = { it.key })
    ).also { properties ->
        user.targetWeight?.let { targetWeight ->
            val weightDelta = user.weight?.let { weight -> weight - targetWeight }
            // Added only when a target weight exists. It is null if the current weight is missing;
            // weight 80 and target 70 give 10.
            properties["weight_delta"] = weightDelta
        }
        sendUserProperties(properties)
        trackEventWithParams("user_sign_in", "type" to type, *properties.toList().toTypedArray())
    }
}
