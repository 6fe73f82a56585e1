/*
 * Opens the delete-personal-data dialog when its view is clicked. It logs the click, inflates an
 * InputFieldDialogBinding, adds a text watcher that a dismiss listener later removes, and shows a
 * Material dialog. After show, the positive button gets a DeleteConfirmClickListener that checks
 * the typed word and only then runs a local action. That action starts DeletePersonalDataAction
 * through the fragment's view model.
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import map.gps.runningforweightloss.runningtracker.R;

import tech.torravel.running.ui.settings.personal_details.PersonalDetailsFragment;

import unnamed.DeleteDialogClickListener;

public final class DeleteInfoClickListener implements View.OnClickListener {
    public final PersonalDetailsFragment fragment;

    @Override
    public final void onClick(View view) {
        PersonalDetailsFragment.trackFieldClick(this.fragment, "delete_info");
        PersonalDetailsFragment personalDetailsFragment = this.fragment;
        // Runs later, from the confirm listener, and reads the view model at that moment rather
        // than when the dialog is built.
        final class DeleteInfoRequestAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                PersonalDetailsViewModel viewModel = DeleteInfoClickListener.this.fragment.getViewModel();
                BaseViewModel.launch$default(viewModel, null, null, true,
                    new DeletePersonalDataAction(viewModel, null), 3, null);
                return Unit.INSTANCE;
            }

            public DeleteInfoRequestAction() {
                super(0);
            }
        }

        DeleteInfoRequestAction action = new DeleteInfoRequestAction();
        LayoutInflater from = LayoutInflater.from(personalDetailsFragment.requireContext());
        // The fragment's root view is passed only for layout params and the binding is not
        // attached, because the dialog takes binding.root as its own view.
        InputFieldDialogBinding inflate = InputFieldDialogBinding.inflate(from, (ViewGroup) personalDetailsFragment.getView(), false);
        inflate.inputLayout.setHint(personalDetailsFragment.getString(R.string.dlg_delete_placeholder));
        // Cap-characters input makes the keyboard offer capitals, which fits the all-capitals word
        // the confirm listener compares against.
        inflate.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        DeleteInputWatcher deleteInputWatcher = new DeleteInputWatcher(inflate);
        inflate.editText.addTextChangedListener(deleteInputWatcher);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(personalDetailsFragment.requireContext());
        builder.setTitle(R.string.dlg_delete_title);
        builder.setMessage(R.string.dlg_delete_desc);
        builder.setPositiveButton(R.string.action_send, DeleteDialogClickListener.send);
        DeleteDialogClickListener cancelListener = DeleteDialogClickListener.cancel;
        builder.setNegativeButton(R.string.action_cancel, cancelListener);
        builder.setView(inflate.root);
        builder.setOnDismissListener(new DeleteDialogDismissListener(inflate, deleteInputWatcher));
        AlertDialog dialog = builder.show();
        // The listener is set after show because getButton returns null before the dialog is
        // shown; replacing the button's listener also stops the automatic dismiss, so wrong input
        // leaves the dialog open.
        dialog.getButton(-1).setOnClickListener(new DeleteConfirmClickListener(
            personalDetailsFragment,
            inflate,
            action,
            dialog
        ));
    }

    public DeleteInfoClickListener(PersonalDetailsFragment personalDetailsFragment) {
        this.fragment = personalDetailsFragment;
    }
}
