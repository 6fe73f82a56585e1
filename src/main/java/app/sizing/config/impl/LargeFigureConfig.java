/*
 * Fixed FigureConfig for the large figure. It pairs one drawable with the size pair 688 and 1088
 * and a scale of 0.45.
 */
package app.sizing.config.impl;

import app.sizing.config.FigureConfig;

import kotlin.Pair;

public final class LargeFigureConfig implements FigureConfig {
    @Override
    public int getImageRes() {
        return imageRes;
    }

    @Override
    public Pair<Integer, Integer> getSizeRange() {
        return sizeRange;
    }

    @Override
    public float getScale() {
        return scale;
    }

    public final int imageRes;
    /**
     * Created once per instance, so getSizeRange returns the same Pair on every call.
     */
    public final Pair<Integer, Integer> sizeRange = new Pair<>(Integer.valueOf(688), Integer.valueOf(1088));
    public final float scale;

    public LargeFigureConfig() {
        // drawable resource id
        this.imageRes = 2131165445;
        // Larger than SmallFigureConfig's 0.35.
        this.scale = 0.45F;
    }
}
