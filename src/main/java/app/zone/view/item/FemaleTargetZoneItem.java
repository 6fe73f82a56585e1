/*
 * Inflates the female target-zone layout into a binding and maps each ProblemZone to the views
 * that show it. createView from the base class calls inflateBinding and stores the result.
 * getZoneViews and getZoneLabel then read that stored binding, so they may only be called after
 * createView. Both lookups switch on the enum ordinal, and the two switches pair each ordinal with
 * fields that share the same number suffix.
 */
package app.zone.view.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.tracker.data.profile.ProblemZone;
import app.ui.binding.TargetZonesBinding;

import map.gps.runningforweightloss.runningtracker.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

import tech.torravel.running.ui.onboarding.target_zones.TargetZoneLineView;

/**
 * Concrete zone item whose binding type is TargetZonesBinding; its only state is the binding field
 * it inherits.
 */
public final class FemaleTargetZoneItem extends BaseBindingZoneItem<TargetZonesBinding> {
    /**
     * Builds the binding by hand: it inflates the layout, looks up 26 child views in a fixed order
     * and wraps them together with the root. The lookups run as nested null checks, so the first
     * missing view ends the chain and falls through to the exception at the end.
     */
    @Override
    public TargetZonesBinding inflateBinding(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Uses the parent's context so the inflated views pick up the parent's theme and
        // resources.
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Passing the parent with attachToRoot false lets the inflater apply the parent's layout
        // params without adding the view to it; this method never adds it.
        View inflate = from.inflate(R.layout.layout_target_zones_female, viewGroup, false);
        // i always holds the id of the lookup in progress, so when a lookup returns null the final
        // exception can name that exact view; each lookup below sets i before calling
        // findViewById.
        int i = R.id.belly;
        // The cast applies to the lookup's result: a null passes through to the check below, while
        // a view of another class throws ClassCastException here rather than the missing-view
        // exception.
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate.findViewById(R.id.belly);
        // Every level tests one result and nests the next lookup inside it, so all the failing
        // paths drop out to the single throw after the chain.
        if (constraintLayout != null) {
            i = R.id.belly_line_start;
            // Lookups follow alphabetical order of the id names, which puts hips and thighs after
            // the circle views instead of next to belly, buttocks and calves.
            View findViewById = inflate.findViewById(R.id.belly_line_start);
            if (findViewById != null) {
                i = R.id.buttocks;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate.findViewById(R.id.buttocks);
                if (constraintLayout2 != null) {
                    i = R.id.buttocks_line_start;
                    View findViewById2 = inflate.findViewById(R.id.buttocks_line_start);
                    if (findViewById2 != null) {
                        i = R.id.calves;
                        ConstraintLayout constraintLayout3 = (ConstraintLayout) inflate.findViewById(R.id.calves);
                        if (constraintLayout3 != null) {
                            i = R.id.calves_line_start;
                            View findViewById3 = inflate.findViewById(R.id.calves_line_start);
                            if (findViewById3 != null) {
                                i = R.id.circle_belly;
                                // The circle views are kept as plain View, unlike the containers,
                                // so no cast can fail for them.
                                View findViewById4 = inflate.findViewById(R.id.circle_belly);
                                if (findViewById4 != null) {
                                    i = R.id.circle_buttocks;
                                    View findViewById5 = inflate.findViewById(R.id.circle_buttocks);
                                    if (findViewById5 != null) {
                                        i = R.id.circle_calves;
                                        View findViewById6 = inflate.findViewById(R.id.circle_calves);
                                        if (findViewById6 != null) {
                                            i = R.id.circle_hips;
                                            View findViewById7 = inflate.findViewById(R.id.circle_hips);
                                            if (findViewById7 != null) {
                                                i = R.id.circle_thighs;
                                                View findViewById8 = inflate.findViewById(R.id.circle_thighs);
                                                if (findViewById8 != null) {
                                                    i = R.id.hips;
                                                    ConstraintLayout constraintLayout4 = (ConstraintLayout) inflate.findViewById(R.id.hips);
                                                    if (constraintLayout4 != null) {
                                                        i = R.id.hips_line_start;
                                                        View findViewById9 = inflate.findViewById(R.id.hips_line_start);
                                                        if (findViewById9 != null) {
                                                            i = R.id.img_girl;
                                                            // The single image view is required too; its absence
                                                            // fails inflation just like a missing zone view.
                                                            AppCompatImageView appCompatImageView = (AppCompatImageView) inflate.findViewById(R.id.img_girl);
                                                            if (appCompatImageView != null) {
                                                                i = R.id.line_belly;
                                                                // The five line views must be TargetZoneLineView
                                                                // instances, so a layout that uses another class for
                                                                // these ids fails at the cast.
                                                                TargetZoneLineView targetZoneLineView = (TargetZoneLineView) inflate.findViewById(R.id.line_belly);
                                                                if (targetZoneLineView != null) {
                                                                    i = R.id.line_buttocks;
                                                                    TargetZoneLineView targetZoneLineView2 = (TargetZoneLineView) inflate.findViewById(R.id.line_buttocks);
                                                                    if (targetZoneLineView2 != null) {
                                                                        i = R.id.line_calves;
                                                                        TargetZoneLineView targetZoneLineView3 = (TargetZoneLineView) inflate.findViewById(R.id.line_calves);
                                                                        if (targetZoneLineView3 != null) {
                                                                            i = R.id.line_hips;
                                                                            TargetZoneLineView targetZoneLineView4 = (TargetZoneLineView) inflate.findViewById(R.id.line_hips);
                                                                            if (targetZoneLineView4 != null) {
                                                                                i = R.id.line_thighs;
                                                                                TargetZoneLineView targetZoneLineView5 = (TargetZoneLineView) inflate.findViewById(R.id.line_thighs);
                                                                                if (targetZoneLineView5 != null) {
                                                                                    i = R.id.thighs;
                                                                                    ConstraintLayout constraintLayout5 = (ConstraintLayout) inflate.findViewById(R.id.thighs);
                                                                                    if (constraintLayout5 != null) {
                                                                                        i = R.id.thighs_line_start;
                                                                                        View findViewById10 = inflate.findViewById(R.id.thighs_line_start);
                                                                                        if (findViewById10 != null) {
                                                                                            i = R.id.txt_belly;
                                                                                            // The text lookups close the chain; reaching the
                                                                                            // binding construction below means all 26 lookups
                                                                                            // found a view.
                                                                                            AppCompatTextView appCompatTextView = (AppCompatTextView) inflate.findViewById(R.id.txt_belly);
                                                                                            if (appCompatTextView != null) {
                                                                                                i = R.id.txt_buttocks;
                                                                                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) inflate.findViewById(R.id.txt_buttocks);
                                                                                                if (appCompatTextView2 != null) {
                                                                                                    i = R.id.txt_calves;
                                                                                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) inflate.findViewById(R.id.txt_calves);
                                                                                                    if (appCompatTextView3 != null) {
                                                                                                        i = R.id.txt_hips;
                                                                                                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) inflate.findViewById(R.id.txt_hips);
                                                                                                        if (appCompatTextView4 != null) {
                                                                                                            i = R.id.txt_thighs;
                                                                                                            AppCompatTextView appCompatTextView5 = (AppCompatTextView) inflate.findViewById(R.id.txt_thighs);
                                                                                                            if (appCompatTextView5 != null) {
                                                                                                                // Arguments follow the root and then the lookup
                                                                                                                // order; several share a type, so swapping two of
                                                                                                                // them would still compile but hand views to the
                                                                                                                // wrong binding fields.
                                                                                                                TargetZonesBinding targetZonesBinding = new TargetZonesBinding((ConstraintLayout) inflate, constraintLayout, findViewById, constraintLayout2, findViewById2, constraintLayout3, findViewById3, findViewById4, findViewById5, findViewById6, findViewById7, findViewById8, constraintLayout4, findViewById9, appCompatImageView, targetZoneLineView, targetZoneLineView2, targetZoneLineView3, targetZoneLineView4, targetZoneLineView5, constraintLayout5, findViewById10, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5);
                                                                                                                // Kotlin null assertion on the new binding; the
                                                                                                                // string only labels the failure message.
                                                                                                                Intrinsics.checkNotNullExpressionValue(targetZonesBinding, "LayoutTargetZonesFemaleB\u2026rent,\n        false\n    )");
                                                                                                                return targetZonesBinding;
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns i into the readable
        // resource name, for example the entry for circle_hips if that view is missing from the
        // layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Returns a two-element array for the zone, the layout field first and then the divider field
     * with the same number suffix, chosen by the zone's ordinal.
     */
    @Override
    public View[] getZoneViews(ProblemZone problemZone) {
        // Kotlin parameter check: a null zone throws before the binding is touched.
        Intrinsics.checkNotNullParameter(problemZone, "zone");
        // Throws UninitializedPropertyAccessException if createView has not run yet.
        TargetZonesBinding targetZonesBinding = (TargetZonesBinding) getBinding();
        // ordinal is the constant's position in the ProblemZone declaration, starting at 0, so
        // reordering those constants changes which views every zone receives.
        int ordinal = problemZone.ordinal();
        // Ordinal 0 maps to the Two fields, 1 to One, 2 to Five, 3 to Four and 4 to Three; for
        // example a zone with ordinal 2 gets layoutZoneFive and dividerFive.
        if (ordinal == 0) {
            ConstraintLayout constraintLayout = targetZonesBinding.layoutZoneTwo;
            // The string given to each check is only the name printed if the field is null, not a
            // lookup key.
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "buttocks");
            View view = targetZonesBinding.dividerTwo;
            Intrinsics.checkNotNullExpressionValue(view, "circleButtocks");
            return new View[]{constraintLayout, view};
        } else if (ordinal == 1) {
            ConstraintLayout constraintLayout2 = targetZonesBinding.layoutZoneOne;
            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "belly");
            View view2 = targetZonesBinding.dividerOne;
            Intrinsics.checkNotNullExpressionValue(view2, "circleBelly");
            return new View[]{constraintLayout2, view2};
        } else if (ordinal == 2) {
            ConstraintLayout constraintLayout3 = targetZonesBinding.layoutZoneFive;
            Intrinsics.checkNotNullExpressionValue(constraintLayout3, "thighs");
            View view3 = targetZonesBinding.dividerFive;
            Intrinsics.checkNotNullExpressionValue(view3, "circleThighs");
            return new View[]{constraintLayout3, view3};
        } else if (ordinal == 3) {
            ConstraintLayout constraintLayout4 = targetZonesBinding.layoutZoneFour;
            Intrinsics.checkNotNullExpressionValue(constraintLayout4, "hips");
            View view4 = targetZonesBinding.dividerFour;
            Intrinsics.checkNotNullExpressionValue(view4, "circleHips");
            return new View[]{constraintLayout4, view4};
        } else if (ordinal == 4) {
            ConstraintLayout constraintLayout5 = targetZonesBinding.layoutZoneThree;
            Intrinsics.checkNotNullExpressionValue(constraintLayout5, "calves");
            View view5 = targetZonesBinding.dividerThree;
            Intrinsics.checkNotNullExpressionValue(view5, "circleCalves");
            return new View[]{constraintLayout5, view5};
        } else {
            // An ordinal outside 0 to 4 ends in NoWhenBranchMatchedException instead of an empty
            // array, so a constant at ordinal 5 or beyond throws here and in getZoneLabel until
            // branches are added.
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Returns the text field whose number suffix matches the one getZoneViews picks for the same
     * ordinal, keeping a zone's label and its views paired.
     */
    @Override
    public View getZoneLabel(ProblemZone problemZone) {
        // Declared before the switch so each branch assigns it and one return serves all five
        // cases.
        AppCompatTextView appCompatTextView;
        Intrinsics.checkNotNullParameter(problemZone, "zone");
        // Same precondition as getZoneViews: createView must already have stored the binding.
        TargetZonesBinding targetZonesBinding = (TargetZonesBinding) getBinding();
        int ordinal = problemZone.ordinal();
        // Ordinal 3, for instance, selects textFour, matching layoutZoneFour and dividerFour in
        // getZoneViews.
        if (ordinal == 0) {
            appCompatTextView = targetZonesBinding.textTwo;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "txtButtocks");
        } else if (ordinal == 1) {
            appCompatTextView = targetZonesBinding.textOne;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "txtBelly");
        } else if (ordinal == 2) {
            appCompatTextView = targetZonesBinding.textFive;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "txtThighs");
        } else if (ordinal == 3) {
            appCompatTextView = targetZonesBinding.textFour;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "txtHips");
        } else if (ordinal == 4) {
            appCompatTextView = targetZonesBinding.textThree;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "txtCalves");
        } else {
            // Unknown ordinals throw rather than return null, so callers always receive a non-null
            // view.
            throw new NoWhenBranchMatchedException();
        }
        return appCompatTextView;
    }
}
