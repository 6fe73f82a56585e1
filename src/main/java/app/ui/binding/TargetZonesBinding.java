/*
 * Binds the fragment_target_zones layout and holds one of two view sets, chosen by the constructor
 * that built it. The five-zone constructor stores the zone layouts, dividers and texts and leaves
 * container and btnContinue null. The four-argument constructor, which both inflate methods use,
 * stores the continue button and a FrameLayout container and leaves every zone field null. Each
 * inflate checks btn_continue, container and txt_title in that order and throws naming the first
 * missing ID.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import tech.torravel.running.ui.onboarding.target_zones.TargetZoneLineView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.google.android.material.button.MaterialButton;
import map.gps.runningforweightloss.runningtracker.R;

public final class TargetZonesBinding implements ViewBinding {
    /**
     * Set only by the four-argument constructor; null when the binding came from the five-zone
     * constructor.
     */
    public final FrameLayout container;

    /**
     * Like container, this is non-null only in a binding returned by inflate.
     */
    public final MaterialButton btnContinue;

    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout layoutZoneOne;

    @NonNull
    public final ConstraintLayout layoutZoneTwo;

    @NonNull
    public final ConstraintLayout layoutZoneThree;

    @NonNull
    public final View dividerOne;

    @NonNull
    public final View dividerTwo;

    @NonNull
    public final View dividerThree;

    @NonNull
    public final View dividerFour;

    @NonNull
    public final View dividerFive;

    @NonNull
    public final ConstraintLayout layoutZoneFour;

    @NonNull
    public final ConstraintLayout layoutZoneFive;

    @NonNull
    public final AppCompatTextView textOne;

    @NonNull
    public final AppCompatTextView textTwo;

    @NonNull
    public final AppCompatTextView textThree;

    @NonNull
    public final AppCompatTextView textFour;

    @NonNull
    public final AppCompatTextView textFive;

    /**
     * Of twenty-seven views, only the root and the zone layouts, dividers and texts are kept; the
     * five space views, imgLeftCursors and the five TargetZoneLineView lines are dropped.
     */
    public TargetZonesBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layoutZoneOne, @NonNull View spaceOne,
            @NonNull ConstraintLayout layoutZoneTwo, @NonNull View spaceTwo,
            @NonNull ConstraintLayout layoutZoneThree, @NonNull View spaceThree,
            @NonNull View dividerOne, @NonNull View dividerTwo, @NonNull View dividerThree,
            @NonNull View dividerFour, @NonNull View dividerFive,
            @NonNull ConstraintLayout layoutZoneFour, @NonNull View spaceFour,
            @NonNull AppCompatImageView imgLeftCursors, @NonNull TargetZoneLineView lineOne,
            @NonNull TargetZoneLineView lineTwo, @NonNull TargetZoneLineView lineThree,
            @NonNull TargetZoneLineView lineFour, @NonNull TargetZoneLineView lineFive,
            @NonNull ConstraintLayout layoutZoneFive, @NonNull View spaceFive,
            @NonNull AppCompatTextView textOne, @NonNull AppCompatTextView textTwo,
            @NonNull AppCompatTextView textThree, @NonNull AppCompatTextView textFour,
            @NonNull AppCompatTextView textFive) {
        this.rootView = rootView;
        this.layoutZoneOne = layoutZoneOne;
        this.layoutZoneTwo = layoutZoneTwo;
        this.layoutZoneThree = layoutZoneThree;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.dividerFive = dividerFive;
        this.layoutZoneFour = layoutZoneFour;
        this.layoutZoneFive = layoutZoneFive;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.container = null;
        this.btnContinue = null;
    }

    /**
     * Used by both inflate methods; txtTitle must exist for them to succeed but is not stored, so
     * the title view is reachable only through rootView.
     */
    public TargetZonesBinding(
            ConstraintLayout rootView,
            MaterialButton btnContinue,
            FrameLayout container,
            AppCompatTextView txtTitle
    ) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.container = container;
        this.layoutZoneOne = null;
        this.layoutZoneTwo = null;
        this.layoutZoneThree = null;
        this.dividerOne = null;
        this.dividerTwo = null;
        this.dividerThree = null;
        this.dividerFour = null;
        this.dividerFive = null;
        this.layoutZoneFour = null;
        this.layoutZoneFive = null;
        this.textOne = null;
        this.textTwo = null;
        this.textThree = null;
        this.textFour = null;
        this.textFive = null;
    }

    public static TargetZonesBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent supplies layout params while false defers attaching; attachToParent true
        // requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_target_zones, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id starts at btn_continue and advances before each nested lookup, so the throw always
        // names the first view that was not found; a layout with the button but no container
        // reports container.
        int id = R.id.btn_continue;
        MaterialButton btnContinue = root.findViewById(R.id.btn_continue);
        if (btnContinue != null) {
            id = R.id.container;
            FrameLayout container = root.findViewById(R.id.container);
            if (container != null) {
                id = R.id.txt_title;
                AppCompatTextView txtTitle = root.findViewById(R.id.txt_title);
                if (txtTitle != null) {
                    // The cast assumes the layout's top element is a ConstraintLayout and throws
                    // ClassCastException otherwise.
                    return new TargetZonesBinding((ConstraintLayout) root, btnContinue, container, txtTitle);
                }
            }
        }
        String missingResourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    public static TargetZonesBinding inflate(LayoutInflater inflater) {
        // Repeats the checks of the three-argument form with a null parent, so the root has no
        // parent layout params and is never attached; when the IDs change, both methods must be
        // changed together.
        View root = inflater.inflate(R.layout.fragment_target_zones, null, false);
        int id = R.id.btn_continue;
        MaterialButton btnContinue = root.findViewById(R.id.btn_continue);
        if (btnContinue != null) {
            id = R.id.container;
            FrameLayout container = root.findViewById(R.id.container);
            if (container != null) {
                id = R.id.txt_title;
                AppCompatTextView txtTitle = root.findViewById(R.id.txt_title);
                if (txtTitle != null) {
                    return new TargetZonesBinding((ConstraintLayout) root, btnContinue, container, txtTitle);
                }
            }
        }
        String missingResourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
