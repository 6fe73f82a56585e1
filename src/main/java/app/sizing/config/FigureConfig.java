/*
 * Describes a figure image: a drawable resource, a pair of integer sizes, and a float scale.
 */
package app.sizing.config;

import kotlin.Pair;

public interface FigureConfig {
    int getImageRes();

    Pair<Integer, Integer> getSizeRange();

    float getScale();
}
