/*
 * Turns pager scroll progress into dot events. Each scroll names the pair of dots it lies between
 * and the fraction moved between them. Dots that dropped out of that pair since the last call are
 * then deselected. leftPosition and rightPosition hold the previous pair and start at -1 before
 * any scroll.
 */
package app.ui.pager.indicator;

import kotlin.ranges.IntRange;

import kotlin.ranges.RangesKt;

public abstract class DotsIndicatorBase {

    public int leftPosition = -1;

    public int rightPosition = -1;

    public abstract int getPageCount();

    public final void onPageScrolled(int position, float positionOffset) {
        float virtualPosition = position + positionOffset;
        int pageCount = getPageCount();
        int lastPage = pageCount - 1;

        // On the last page the position would put rightDot past the end, so it is nudged down.
        // Example: 4 pages at 3.0 becomes 2.9999, giving pair (2, 3) with progress near 1.
        if (virtualPosition == lastPage) {
            virtualPosition -= 0.0001f;
        }

        int leftDot = (int) virtualPosition;
        int rightDot = leftDot + 1;

        // Handle out of bounds positions
        if (rightDot > lastPage || leftDot == -1) {
            // Example: with one page, lastPage is 0 and rightDot is 1, so no dots are moved.
            return;
        }

        // Move/show dots
        float progress = virtualPosition % 1;
        onDotsMoved(leftDot, rightDot, progress);

        // Hide previous dots
        if (leftPosition != -1) {
            // Forward scroll: dots from the old left up to, but not including, the new left are
            // deselected. Example: old pair (1, 2) and new pair (3, 4) deselects 1 and 2.
            if (leftDot > leftPosition) {
                int start = leftPosition;
                int end = leftDot;

                for (int dot : RangesKt.until(start, end)) {
                    onDotDeselected(dot);
                }
            }

            // Backward scroll: the dots after the new right dot, up to the old right dot, are
            // deselected.
            if (rightDot < rightPosition) {
                onDotDeselected(rightPosition);

                int start = rightDot + 1;
                int end = rightPosition;

                for (int dot : new IntRange(start, end)) {
                    onDotDeselected(dot);
                }
            }
        }

        leftPosition = leftDot;
        rightPosition = rightDot;
    }

    public abstract void onDotsMoved(int position, int nextPosition, float progress);

    public abstract void onDotDeselected(int position);
}
