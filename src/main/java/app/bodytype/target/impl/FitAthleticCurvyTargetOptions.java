/*
 * Supplies three target body shapes and, for each one, the selector drawable and title string that
 * show it on screen.
 */
package app.bodytype.target.impl;

import app.bodytype.target.TargetBodyTypeOptions;
import app.lazy.inject.IconTitleRes;
import app.profile.bodytype.BodyShape;

import java.util.List;

import map.gps.runningforweightloss.runningtracker.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class FitAthleticCurvyTargetOptions implements TargetBodyTypeOptions<BodyShape> {
    /**
     * Chooses the resource pair by switching on the shape. Constants outside FIT, ATHLETIC and
     * CURVY throw in the default, and a null argument fails at the switch.
     */
    @Override
    public IconTitleRes getOptionItem(BodyShape type) {
        switch (type) {
            case FIT:
                return new IconTitleRes(R.drawable.ic_fit_selector, R.string.target_body_type_fit);
            case ATHLETIC:
                return new IconTitleRes(R.drawable.ic_athletic_selector, R.string.target_body_type_athletic);
            case CURVY:
                return new IconTitleRes(R.drawable.ic_curvy_selector, R.string.target_body_type_curvy);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public List<BodyShape> getOptions() {
        return options;
    }

    /**
     * Created once per instance. getOptions returns this same list each time, ordered FIT,
     * ATHLETIC, CURVY.
     */
    public final List<BodyShape> options = CollectionsKt.listOf(BodyShape.FIT, BodyShape.ATHLETIC, BodyShape.CURVY);
}
