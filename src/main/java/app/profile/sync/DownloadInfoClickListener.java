/*
 * Opens the download-personal-data dialog when its view is clicked. It logs the click, inflates an
 * InputFieldDialogBinding with email input, adds a text watcher that a dismiss listener later
 * removes, and shows a Material dialog. After show, the positive button gets a
 * DownloadConfirmClickListener that validates the address. Only a valid address reaches the local
 * action, which starts DownloadPersonalDataAction with that email through the fragment's view
 * model.
 */
package app.profile.sync;

import androidx.appcompat.app.AlertDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import app.ui.base.BaseViewModel;
import app.ui.binding.InputFieldDialogBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import map.gps.runningforweightloss.runningtracker.R;

import tech.torravel.running.ui.settings.personal_details.PersonalDetailsFragment;

import unnamed.DownloadDialogClickListener;

public final class DownloadInfoClickListener implements View.OnClickListener {
    public final PersonalDetailsFragment fragment;

    @Override
    public final void onClick(View view) {
        PersonalDetailsFragment.trackFieldClick(this.fragment, "download_info");
        PersonalDetailsFragment personalDetailsFragment = this.fragment;
        // Takes the validated email from the confirm listener and reads the view model when it is
        // invoked, not when the dialog is built.
        final class DownloadInfoRequestAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                String email = (String) o;
                PersonalDetailsViewModel viewModel = DownloadInfoClickListener.this.fragment.getViewModel();
                BaseViewModel.launch$default(viewModel, null, null, true,
                    new DownloadPersonalDataAction(viewModel, email, null), 3, null);
                return Unit.INSTANCE;
            }

            public DownloadInfoRequestAction() {
                super(1);
            }
        }

        DownloadInfoRequestAction action = new DownloadInfoRequestAction();
        LayoutInflater from = LayoutInflater.from(personalDetailsFragment.requireContext());
        // The fragment's root view is passed only for layout params and the binding is not
        // attached, because the dialog takes binding.root as its own view.
        InputFieldDialogBinding inflate = InputFieldDialogBinding.inflate(from, (ViewGroup) personalDetailsFragment.getView(), false);
        inflate.inputLayout.setHint(personalDetailsFragment.getString(R.string.dlg_download_placeholder));
        // The email-address variation gives a keyboard suited to addresses; it does not validate
        // the text, which is done on confirm.
        inflate.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        DownloadInputWatcher downloadInputWatcher = new DownloadInputWatcher(inflate);
        inflate.editText.addTextChangedListener(downloadInputWatcher);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(personalDetailsFragment.requireContext());
        builder.setTitle(R.string.dlg_download_title);
        builder.setMessage(R.string.dlg_download_desc);
        builder.setPositiveButton(R.string.action_send, DownloadDialogClickListener.send);
        DownloadDialogClickListener cancelListener = DownloadDialogClickListener.cancel;
        builder.setNegativeButton(R.string.action_cancel, cancelListener);
        builder.setView(inflate.root);
        builder.setOnDismissListener(new DownloadDialogDismissListener(inflate, downloadInputWatcher));
        AlertDialog dialog = builder.show();
        // The listener is set after show because getButton returns null before the dialog is
        // shown; replacing the button's listener also stops the automatic dismiss, so an invalid
        // address leaves the dialog open.
        dialog.getButton(-1).setOnClickListener(new DownloadConfirmClickListener(
            personalDetailsFragment,
            inflate,
            action,
            dialog
        ));
    }

    public DownloadInfoClickListener(PersonalDetailsFragment personalDetailsFragment) {
        this.fragment = personalDetailsFragment;
    }
}
