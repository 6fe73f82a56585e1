/*
 * Reports the result of a personal-data download request. True opens a success dialog and false
 * opens a failure dialog. Each dialog has a single OK button whose shared listener does nothing,
 * so the dialog closes through the button's default handling.
 */
package app.profile.sync;

import androidx.fragment.app.Fragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import androidx.lifecycle.Observer;

import map.gps.runningforweightloss.runningtracker.R;

import tech.torravel.running.ui.settings.personal_details.PersonalDetailsFragment;

public final class DownloadResultObserver implements Observer {
    public final PersonalDetailsFragment fragment;

    @Override
    public void onChanged(Object o) {
        // A null value fails when it is unboxed in the next check, so the observed data must
        // always carry true or false.
        Boolean isSuccessful = (Boolean) o;
        if (isSuccessful) {
            Fragment host = this.fragment;
            int defaultIndex = PersonalDetailsFragment.DEFAULT_INDEX;
            // requireContext throws if the fragment is no longer attached when the result arrives,
            // so the result has to be observed within the fragment's lifecycle.
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(host.requireContext());
            builder.setTitle(R.string.dlg_download_request_sent_successfully);
            builder.setMessage(R.string.dlg_download_request_sent_successfully_desc);
            builder.setPositiveButton(R.string.action_ok, SuccessOkClickListener.instance);
            builder.show();
        } else {
            Fragment host2 = this.fragment;
            int defaultIndex2 = PersonalDetailsFragment.DEFAULT_INDEX;
            MaterialAlertDialogBuilder builder2 = new MaterialAlertDialogBuilder(host2.requireContext());
            builder2.setTitle(R.string.dlg_download_request_sent_failed);
            builder2.setMessage(R.string.dlg_download_request_sent_failed_desc);
            builder2.setPositiveButton(R.string.action_ok, FailureOkClickListener.instance);
            builder2.show();
        }
    }

    public DownloadResultObserver(PersonalDetailsFragment personalDetailsFragment) {
        this.fragment = personalDetailsFragment;
    }
}
