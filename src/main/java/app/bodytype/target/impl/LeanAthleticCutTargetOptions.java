/*
 * Supplies three lean target shapes and, for each one, the drawable and title string that show it
 * on screen.
 */
package app.bodytype.target.impl;

import app.bodytype.target.TargetBodyTypeOptions;
import app.lazy.inject.IconTitleRes;
import app.profile.bodytype.LeanShape;

import java.util.List;

import map.gps.runningforweightloss.runningtracker.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class LeanAthleticCutTargetOptions implements TargetBodyTypeOptions<LeanShape> {
    /**
     * Switches on the shape. ATHLETIC uses the same title string as the other target set, paired
     * with its own ic_athletic2 drawable. Unmatched constants throw, and null fails at the switch.
     */
    @Override
    public IconTitleRes getOptionItem(LeanShape type) {
        switch (type) {
            case LEAN:
                // drawable resource id
                return new IconTitleRes(2131165444, R.string.target_body_type_lean);
            case ATHLETIC:
                return new IconTitleRes(R.drawable.ic_athletic2_selector, R.string.target_body_type_athletic);
            case CUT:
                return new IconTitleRes(R.drawable.ic_cut_selector, R.string.target_body_type_cut);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public List<LeanShape> getOptions() {
        return options;
    }

    /**
     * Created once per instance and shared through getOptions, ordered LEAN, ATHLETIC, CUT.
     */
    public final List<LeanShape> options = CollectionsKt.listOf(LeanShape.LEAN, LeanShape.ATHLETIC, LeanShape.CUT);
}
