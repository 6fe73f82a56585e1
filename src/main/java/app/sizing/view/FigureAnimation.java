/*
 * Describes a figure's scaling: base size, start and end scales applied to a view, and a scale
 * range.
 */
package app.sizing.view;

import android.view.View;

import kotlin.Pair;

public interface FigureAnimation {
    int getBaseWidth();

    int getBaseHeight();

    void applyStart(View view);

    float getStartScale();

    void applyEnd(View view);

    float getEndScale();

    Pair<Integer, Integer> getScaleRange();
}
