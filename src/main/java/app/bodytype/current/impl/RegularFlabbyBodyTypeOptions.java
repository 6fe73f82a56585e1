/*
 * Supplies three whole-body build choices and, for each one, the selector drawable and title
 * string that show it on screen.
 */
package app.bodytype.current.impl;

import app.bodytype.current.BodyTypeOptions;
import app.lazy.inject.IconTitleRes;
import app.profile.bodytype.BodyBuild;

import java.util.List;

import map.gps.runningforweightloss.runningtracker.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class RegularFlabbyBodyTypeOptions implements BodyTypeOptions<BodyBuild> {
    /**
     * Picks the resources by switching on the constant. Any constant outside the three cases
     * reaches the default and throws. A null argument fails at the switch itself with a
     * NullPointerException.
     */
    @Override
    public IconTitleRes getOptionItem(BodyBuild type) {
        switch (type) {
            case REGULAR:
                return new IconTitleRes(R.drawable.ic_regular_selector, R.string.actual_body_type_regular);
            case FLABBY:
                return new IconTitleRes(R.drawable.ic_flabby_selector, R.string.actual_body_type_flabby);
            case EXTRA:
                return new IconTitleRes(R.drawable.ic_extra_selector, R.string.actual_body_type_extra);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public List<BodyBuild> getOptions() {
        return options;
    }

    /**
     * Built once per instance. getOptions hands back this same list on every call, in the order
     * REGULAR, FLABBY, EXTRA.
     */
    public final List<BodyBuild> options = CollectionsKt.listOf(BodyBuild.REGULAR, BodyBuild.FLABBY, BodyBuild.EXTRA);
}
