package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import tech.torravel.running.ui.onboarding.target_zones.TargetZoneLineView;

/**
 * Holds the five zone layouts, dividers and texts. Instances come only from the constructor, so
 * the caller must already hold every view it lists.
 */
public final class TargetZonesBinding implements ViewBinding {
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
     * Many arguments share a type, such as the five dividers and the spacer views. Swapping two of
     * them still compiles but binds the wrong view, so keep the order One to Five.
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
    }

    /**
     * Returns the root passed to the constructor.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
