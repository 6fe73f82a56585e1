/*
 * Tracks whether any activity is started by counting lifecycle callbacks, and pushes the resulting
 * foreground flag into every registered channel. Once lifecycleCallbacks is registered with an
 * Application, each start raises the count and each stop lowers it through updateCount, which
 * stores the count and offers count > 0 to the listeners in list order.
 */
package app.browser;

import kotlinx.coroutines.channels.Channel;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class ForegroundTracker {

    /**
     * Started minus stopped activities; for example, two starts and one stop leave 1, so listeners
     * receive true.
     */
    public int activityCount;

    public final List<Channel<Boolean>> listeners = new ArrayList<>();

    public final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityStarted(Activity activity) {
            ForegroundTracker tracker = ForegroundTracker.this;
            ForegroundTracker.updateCount(tracker, tracker.activityCount + 1);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            ForegroundTracker tracker = ForegroundTracker.this;
            ForegroundTracker.updateCount(tracker, tracker.activityCount - 1);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    };

    /** Stores the started-activity count and tells the listeners whether the app is in the foreground. */
    public static final void updateCount(ForegroundTracker tracker, int count) {
        tracker.activityCount = count;
        // A throw while offering leaves the new count stored, ends the loop so later listeners
        // miss this value, and is not rethrown.
        try {
            boolean inForeground = count > 0;
            for (int index = 0; index < tracker.listeners.size(); index++) {
                tracker.listeners.get(index).offer(inForeground);
            }
        } catch (Throwable e) {
            kotlin.ResultKt.createFailure(e);
        }
    }
}
