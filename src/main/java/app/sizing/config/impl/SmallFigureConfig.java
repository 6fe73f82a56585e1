/*
 * Fixed FigureConfig for the small figure. It pairs one drawable with the size pair 543 and 1086
 * and a scale of 0.35.
 */
package app.sizing.config.impl;

import app.sizing.config.FigureConfig;

import kotlin.Pair;

public final class SmallFigureConfig implements FigureConfig {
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
     * Created once per instance and handed back unchanged by getSizeRange.
     */
    public final Pair<Integer, Integer> sizeRange = new Pair<>(Integer.valueOf(543), Integer.valueOf(1086));
    public final float scale;

    public SmallFigureConfig() {
        // drawable resource id
        this.imageRes = 2131165443;
        // Smaller than LargeFigureConfig's 0.45.
        this.scale = 0.35F;
    }
}
