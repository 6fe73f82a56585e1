/*
 * Base screen for profile-editing fragments. On view creation it requires the subclass's view
 * model to also be a BaseViewModel and routes that model's errors to the fragment. If the layout
 * has an app bar, it sets up the back-arrow toolbar and ties the save button and progress
 * indicator to the view model's change and loading flags. Tapping save hides the keyboard and
 * calls save(). isValid() offers the discard dialog when there are unsaved changes.
 */
package app.ui.editprofile;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import app.prefs.ViewExtensionsKt;
import app.ui.base.BaseViewModel;
import app.ui.binding2.BaseInsetsFragment;
import app.ui.dialog.AlertBottomDialog;
import app.ui.binding.AppBarBinding;
import app.auth2.AppExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import map.gps.runningforweightloss.runningtracker.R;

public abstract class BaseEditProfileFragment<VB extends ViewBinding> extends BaseInsetsFragment<VB> {
    public abstract int getTitleRes();

    public boolean shouldHandleBack() {
        return true;
    }

    public abstract EditProfileViewModel getViewModel();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        EditProfileViewModel viewModel = getViewModel();
        // Fails fast with IllegalStateException when the view model implements only
        // EditProfileViewModel, because error handling needs a BaseViewModel.
        BaseViewModel baseViewModel = viewModel instanceof BaseViewModel ? (BaseViewModel) viewModel : null;
        if (baseViewModel == null) {
            throw new IllegalStateException("viewModel type should extends from IEditProfileViewModel and from BaseViewModel".toString());
        }

        ViewExtensionsKt.handleErrors(this, baseViewModel, null);

        View appBar = view.findViewById(R.id.app_bar);
        // Layouts without an R.id.app_bar view get no toolbar, save button or observers; only the
        // view model check and error handling apply.
        if (appBar != null) {
            AppBarBinding appBarBinding = AppBarBinding.bind(appBar);
            Toolbar toolbar = appBarBinding.toolbar;
            AppExtensionsKt.setUpToolbar(this, toolbar, getTitleRes(), R.drawable.ic_back_arrow, null);

            getViewModel().getHasChanges().observe(getViewLifecycleOwner(), new ProgressObserver(appBarBinding));
            getViewModel().getIsLoading().observe(getViewLifecycleOwner(), new SaveButtonObserver(appBarBinding, this));
            appBarBinding.txtSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Save runs only while shouldHandleBack() returns true, so a subclass
                    // overriding it to false turns the button into a no-op.
                    if (shouldHandleBack()) {
                        ViewExtensionsKt.hideKeyboard(BaseEditProfileFragment.this);
                        getViewModel().save();
                    }
                }
            });
        }
    }

    // Shows the discard-changes dialog when there are unsaved changes and returns whether it was shown
    @Override
    public boolean isValid() {
        ViewExtensionsKt.hideKeyboard(this);

        // A null or false hasChanges value counts as no changes, so the dialog is skipped and
        // false is returned.
        boolean hasChanges = Intrinsics.areEqual(getViewModel().getHasChanges().getValue(), Boolean.TRUE);
        if (hasChanges) {
            AlertBottomDialog.Companion.show(this, false, DiscardChangesDialogAction.INSTANCE);
        }
        return hasChanges;
    }
}
