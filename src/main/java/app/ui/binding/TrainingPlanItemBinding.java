/*
 * Inflates one training-plan card and binds its progress group, main image, progress bar and three
 * texts for days count, name and progress into final fields. The factory inflates against a
 * required parent and attaches to it only when asked. It checks seven IDs in a fixed order and
 * throws a NullPointerException naming the first one not found. getRoot returns the
 * MaterialCardView root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import map.gps.runningforweightloss.runningtracker.R;

import tech.torravel.running.ui.widgets.RightTopImageView;

public final class TrainingPlanItemBinding implements ViewBinding {

    public final MaterialCardView rootView;
    /**
     * A ConstraintLayout Group, which applies its visibility to every view it references, so the
     * progress-related views can be shown or hidden together through this one field.
     */
    public final Group progressGroup;
    public final RightTopImageView mainImage;
    public final ProgressBar progressBar;
    public final AppCompatTextView daysCount;
    public final AppCompatTextView name;
    public final AppCompatTextView progressText;

    public TrainingPlanItemBinding(MaterialCardView rootView, View gradientProgress, Group progressGroup, RightTopImageView mainImage, ProgressBar progressBar, AppCompatTextView daysCount, AppCompatTextView name, AppCompatTextView progressText) {
        this.rootView = rootView;
        this.progressGroup = progressGroup;
        this.mainImage = mainImage;
        this.progressBar = progressBar;
        this.daysCount = daysCount;
        this.name = name;
        this.progressText = progressText;
    }

    @NonNull
    public static TrainingPlanItemBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, boolean attachToParent) {
        // The parent gives layout params, and the root joins it only through addView when
        // attachToParent is true.
        View root = layoutInflater.inflate(R.layout.item_training_plan, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // gradient_progress is checked first, and missingId is set before each lookup. For
        // example, with both progress_bar and text_name missing, the chain stops at progress_bar
        // and only that ID is reported.
        int missingId = R.id.gradient_progress;
        View gradientProgress = root.findViewById(R.id.gradient_progress);
        if (gradientProgress != null) {
            missingId = R.id.group_progress;
            Group progressGroup = root.findViewById(R.id.group_progress);
            if (progressGroup != null) {
                missingId = R.id.img_main;
                RightTopImageView mainImage = root.findViewById(R.id.img_main);
                if (mainImage != null) {
                    missingId = R.id.progress_bar;
                    ProgressBar progressBar = root.findViewById(R.id.progress_bar);
                    if (progressBar != null) {
                        missingId = R.id.text_days_count;
                        AppCompatTextView daysCount = root.findViewById(R.id.text_days_count);
                        if (daysCount != null) {
                            missingId = R.id.text_name;
                            AppCompatTextView name = root.findViewById(R.id.text_name);
                            if (name != null) {
                                missingId = R.id.txt_progress;
                                AppCompatTextView progressText = root.findViewById(R.id.txt_progress);
                                if (progressText != null) {
                                    // All seven lookups succeeded; the cast requires the layout's
                                    // root element to be a MaterialCardView.
                                    return new TrainingPlanItemBinding((MaterialCardView) root, gradientProgress, progressGroup, mainImage, progressBar, daysCount, name, progressText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the int ID to its package:id/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
