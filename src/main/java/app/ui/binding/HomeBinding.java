/*
 * Inflates the home screen and binds its start button, training-plan card with image and title,
 * date and day texts, workout-data text and ViewPager2 into final fields. inflate creates a
 * detached view with no parent. inflateAndAttach uses a parent for layout params and adds the view
 * to it only when asked. Both run the same nine lookups in the same order, each preceded by an
 * update of missingId, and throw a NullPointerException naming the first view not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import map.gps.runningforweightloss.runningtracker.R;

import tech.torravel.running.ui.widgets.RightTopImageView;

public final class HomeBinding implements ViewBinding {

    /**
     * Cast from the inflated view; a layout whose root element is not a ConstraintLayout fails
     * with ClassCastException.
     */
    public final ConstraintLayout rootView;
    public final MaterialButton startButton;
    public final MaterialCardView trainingPlanCard;
    public final RightTopImageView trainingPlanImage;
    public final MaterialTextView txtDateTitle;
    public final MaterialTextView txtDay;
    public final MaterialTextView txtPlanTitle;
    public final MaterialTextView workoutData;
    /**
     * Pager found under the view_pager ID. The binding only holds the reference and sets no
     * adapter on it.
     */
    public final ViewPager2 viewPager;

    /**
     * Both factories call this only after every lookup succeeded, so on those paths each argument
     * is non-null.
     */
    public HomeBinding(ConstraintLayout rootView, MaterialButton startButton, MaterialCardView trainingPlanCard, RightTopImageView trainingPlanImage, MaterialTextView txtDateTitle, MaterialTextView txtDay, MaterialTextView txtPlanTitle, MaterialTextView title, MaterialTextView workoutData, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.startButton = startButton;
        this.trainingPlanCard = trainingPlanCard;
        this.trainingPlanImage = trainingPlanImage;
        this.txtDateTitle = txtDateTitle;
        this.txtDay = txtDay;
        this.txtPlanTitle = txtPlanTitle;
        this.workoutData = workoutData;
        this.viewPager = viewPager;
    }

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so attachToRoot is false and the root's XML layout params are not generated.
        View root = inflater.inflate(R.layout.fragment_home, (ViewGroup) null, false);
        // missingId starts at btn_start and is moved forward before each lookup. For example, if
        // img_training_plan returns null, the chain has already set missingId to
        // R.id.img_training_plan and skips the remaining six lookups.
        int missingId = R.id.btn_start;
        MaterialButton startButton = root.findViewById(R.id.btn_start);
        if (startButton != null) {
            missingId = R.id.card_training_plan;
            MaterialCardView trainingPlanCard = root.findViewById(R.id.card_training_plan);
            if (trainingPlanCard != null) {
                missingId = R.id.img_training_plan;
                RightTopImageView trainingPlanImage = root.findViewById(R.id.img_training_plan);
                if (trainingPlanImage != null) {
                    missingId = R.id.txt_date_title;
                    MaterialTextView txtDateTitle = root.findViewById(R.id.txt_date_title);
                    if (txtDateTitle != null) {
                        missingId = R.id.txt_day;
                        MaterialTextView txtDay = root.findViewById(R.id.txt_day);
                        if (txtDay != null) {
                            missingId = R.id.txt_plan_title;
                            MaterialTextView txtPlanTitle = root.findViewById(R.id.txt_plan_title);
                            if (txtPlanTitle != null) {
                                missingId = R.id.txt_title;
                                MaterialTextView title = root.findViewById(R.id.txt_title);
                                if (title != null) {
                                    missingId = R.id.txt_workout_data;
                                    MaterialTextView workoutData = root.findViewById(R.id.txt_workout_data);
                                    if (workoutData != null) {
                                        // Last lookup of the chain; reaching the return means all
                                        // nine views were found.
                                        missingId = R.id.view_pager;
                                        ViewPager2 viewPager = root.findViewById(R.id.view_pager);
                                        if (viewPager != null) {
                                            return new HomeBinding((ConstraintLayout) root, startButton, trainingPlanCard, trainingPlanImage, txtDateTitle, txtDay, txtPlanTitle, title, workoutData, viewPager);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:id/entry name of the missing view, for example one
        // ending in :id/view_pager when only the pager is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static HomeBinding inflateAndAttach(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params, and attaching is left to the addView call below.
        View root = layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
        if (attachToParent) {
            // Runs only when attachToParent is true; with false the returned root has no parent.
            viewGroup.addView(root);
        }
        // Same lookup order and missingId bookkeeping as inflate, so both factories report the
        // same ID for the same missing view.
        int missingId = R.id.btn_start;
        MaterialButton startButton = root.findViewById(R.id.btn_start);
        if (startButton != null) {
            missingId = R.id.card_training_plan;
            MaterialCardView trainingPlanCard = root.findViewById(R.id.card_training_plan);
            if (trainingPlanCard != null) {
                missingId = R.id.img_training_plan;
                RightTopImageView trainingPlanImage = root.findViewById(R.id.img_training_plan);
                if (trainingPlanImage != null) {
                    missingId = R.id.txt_date_title;
                    MaterialTextView txtDateTitle = root.findViewById(R.id.txt_date_title);
                    if (txtDateTitle != null) {
                        missingId = R.id.txt_day;
                        MaterialTextView txtDay = root.findViewById(R.id.txt_day);
                        if (txtDay != null) {
                            missingId = R.id.txt_plan_title;
                            MaterialTextView txtPlanTitle = root.findViewById(R.id.txt_plan_title);
                            if (txtPlanTitle != null) {
                                missingId = R.id.txt_title;
                                MaterialTextView title = root.findViewById(R.id.txt_title);
                                if (title != null) {
                                    missingId = R.id.txt_workout_data;
                                    MaterialTextView workoutData = root.findViewById(R.id.txt_workout_data);
                                    if (workoutData != null) {
                                        missingId = R.id.view_pager;
                                        ViewPager2 viewPager = root.findViewById(R.id.view_pager);
                                        if (viewPager != null) {
                                            return new HomeBinding((ConstraintLayout) root, startButton, trainingPlanCard, trainingPlanImage, txtDateTitle, txtDay, txtPlanTitle, title, workoutData, viewPager);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
