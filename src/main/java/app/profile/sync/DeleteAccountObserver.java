/*
 * Reacts to the result of an account-deletion request. On true it cancels all WorkManager work,
 * stops PedometerService, opens StartAActivity and closes the current task's activities; on false
 * it does nothing.
 */
package app.profile.sync;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Observer;
import androidx.work.WorkManager;

import tech.torravel.running.ui.pedometer.PedometerService;
import tech.torravel.running.ui.settings.personal_details.PersonalDetailsFragment;
import tech.torravel.running.ui.start.a.StartAActivity;

public final class DeleteAccountObserver implements Observer {
    public final PersonalDetailsFragment fragment;

    @Override
    public void onChanged(Object o) {
        Boolean isSuccessful = (Boolean) o;
        // A null value fails when it is unboxed here, so the observed data must always carry true
        // or false.
        if (isSuccessful) {
            Activity activity = this.fragment.requireActivity();
            WorkManager workManager = WorkManager.getInstance(activity);
            workManager.cancelAllWork();
            activity.stopService(new Intent(activity, PedometerService.class));
            Intent intent = new Intent(activity, StartAActivity.class);
            activity.startActivity(intent);
            // The start screen is launched before finishAffinity runs, so Back has no path to the
            // screens of the deleted account.
            activity.finishAffinity();
        }
    }

    public DeleteAccountObserver(PersonalDetailsFragment personalDetailsFragment) {
        this.fragment = personalDetailsFragment;
    }
}
