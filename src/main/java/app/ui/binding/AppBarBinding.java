/*
 * Gives typed access to the progress bar, toolbar and save label inside an app bar that is already
 * inflated, and keeps the passed view as the root. bind checks each required child by ID in a
 * fixed order. It either returns a full binding or throws, naming the first ID it did not find.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;

import com.google.android.material.appbar.AppBarLayout;

import map.gps.runningforweightloss.runningtracker.R;

public final class AppBarBinding implements ViewBinding {
    public final AppBarLayout appBar;

    public final ProgressBar progress;

    public final Toolbar toolbar;

    public final TextView txtSave;

    public AppBarBinding(
            AppBarLayout appBar,
            Barrier barrier,
            ProgressBar progress,
            Toolbar toolbar,
            TextView txtSave
    ) {
        this.appBar = appBar;
        this.progress = progress;
        this.toolbar = toolbar;
        this.txtSave = txtSave;
    }

    @Override
    public View getRoot() {
        return this.appBar;
    }

    /**
     * id is set before each lookup so that on failure it names the missing view. For example, a
     * layout lacking only txt_save passes three checks and fails with id == R.id.txt_save.
     */
    public static AppBarBinding bind(View view) {
        Barrier barrier;
        ProgressBar progressBar;
        Toolbar toolbar;
        TextView textView;
        int id = R.id.barrier_save;
        barrier = view.findViewById(R.id.barrier_save);
        if (barrier != null) {
            id = R.id.progress;
            progressBar = view.findViewById(R.id.progress);
            if (progressBar != null) {
                id = R.id.toolbar;
                toolbar = view.findViewById(R.id.toolbar);
                if (toolbar != null) {
                    id = R.id.txt_save;
                    textView = view.findViewById(R.id.txt_save);
                    if (textView != null) {
                        // The cast throws ClassCastException unless bind was given an
                        // AppBarLayout.
                        return new AppBarBinding((AppBarLayout) view, barrier, progressBar, toolbar, textView);
                    }
                }
            }
        }
        String missingResourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
