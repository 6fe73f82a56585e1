/*
 * Renders the observed user profile into three text fields of the debug menu's info view each time
 * the value changes. The profile, or its absence, is first turned into a ViewState. Its level,
 * enabled and visible values are then written as text into the user id, trial and paid fields.
 */
package app.debug.coroutines;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.ui.state.ViewHolder;
import app.ui.state.ViewState;
import app.user.UserProfile;

import map.gps.runningforweightloss.runningtracker.R;

import tech.torravel.fitapps_debugmenu.BaseDebugMenuInitializer;
import tech.torravel.running.ui.debug_mode.DebugMenuInitializer;

public final class UserInfoObserver<T> implements Observer {
    public final DebugMenuInitializer initializer;

    @Override
    public void onChanged(Object o) {
        UserProfile userProfile = (UserProfile) o;
        // A non-null profile passes userId, the literal false and isEligibleForPlan; a null
        // profile uses the five-argument constructor with zero and false instead of failing.
        ViewState user =  (userProfile != null)
                ? new ViewState(userProfile.userId, false, userProfile.isEligibleForPlan())
                : new ViewState(0, false, false, 7, null);

        BaseDebugMenuInitializer menuInitializer = initializer;
        Objects.requireNonNull(menuInitializer);
        // The holder's view must already be set; the next check turns a null view into an
        // uninitialized-property exception named viewInfo.
        View viewInfo = ((ViewHolder) menuInitializer.viewHolder.getValue()).view;
        if (viewInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewInfo");
            // Unreachable, since the previous call always throws; it marks the branch as ending.
            throw null;
        }
        TextView userIdView = (TextView) viewInfo.findViewById(R.id.tvValueUserId);
        // level carries the profile's userId from the first constructor argument, so user id 42 is
        // shown as "42".
        userIdView.setText(String.valueOf(user.level));
        TextView userIsTrialView = (TextView) viewInfo.findViewById(R.id.tvValueUserIsTrial);
        // For a non-null profile this shows "false", because the second constructor argument above
        // is the literal false.
        userIsTrialView.setText(String.valueOf(user.enabled));
        TextView userIsPaidView = (TextView) viewInfo.findViewById(R.id.tvValueUserIsPaid);
        // visible carries isEligibleForPlan from a non-null profile.
        userIsPaidView.setText(String.valueOf(user.visible));
    }

    public UserInfoObserver(DebugMenuInitializer initializer) {
        this.initializer = initializer;
    }
}
