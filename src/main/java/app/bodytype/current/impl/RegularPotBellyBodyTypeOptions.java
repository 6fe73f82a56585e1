/*
 * Supplies three abdomen build choices and, for each one, the selector drawable and title string
 * that show it on screen.
 */
package app.bodytype.current.impl;

import app.bodytype.current.BodyTypeOptions;
import app.lazy.inject.IconTitleRes;
import app.profile.bodytype.AbdomenBuild;

import java.util.List;

import map.gps.runningforweightloss.runningtracker.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class RegularPotBellyBodyTypeOptions implements BodyTypeOptions<AbdomenBuild> {
    /**
     * Switches on the constant. REGULAR and EXTRA reuse the actual_body_type title strings but
     * take their own "2" drawables. Unmatched constants throw in the default, and null fails at
     * the switch.
     */
    @Override
    public IconTitleRes getOptionItem(AbdomenBuild type) {
        switch (type) {
            case REGULAR:
                return new IconTitleRes(R.drawable.ic_regular2_selector, R.string.actual_body_type_regular);
            case POT_BELLY:
                return new IconTitleRes(R.drawable.ic_pot_belly_selector, R.string.actual_body_type_pot_belly);
            case EXTRA:
                return new IconTitleRes(R.drawable.ic_extra2_selector, R.string.actual_body_type_extra);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public List<AbdomenBuild> getOptions() {
        return options;
    }

    /**
     * Built once per instance and returned unchanged by getOptions, in the order REGULAR,
     * POT_BELLY, EXTRA.
     */
    public final List<AbdomenBuild> options = CollectionsKt.listOf(AbdomenBuild.REGULAR, AbdomenBuild.POT_BELLY, AbdomenBuild.EXTRA);
}
