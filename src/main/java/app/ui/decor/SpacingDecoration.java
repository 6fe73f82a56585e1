/*
 * Item decoration for linear RecyclerView layouts that adds a gap before each item the predicate
 * accepts. The gap is a left offset in horizontal lists and a top offset in vertical ones. The
 * predicate receives the item's absolute adapter position. With the default IsNonZero the first
 * item is skipped, so the gaps fall only between items.
 */
package app.ui.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;

    public final Function1<Integer, Boolean> shouldDecorate;

    public SpacingDecoration(int spacing, Function1<? super Integer, Boolean> shouldDecorate) {
        this.spacing = spacing;
        this.shouldDecorate = shouldDecorate == null ? IsNonZero.INSTANCE : (Function1<Integer, Boolean>) shouldDecorate;
    }

    /**
     * Kotlin default-argument bridge: with bit 2 of mask set, shouldDecorate counts as omitted,
     * and the main constructor replaces it with IsNonZero.
     */
    public SpacingDecoration(int spacing, Function1 shouldDecorate, int mask, DefaultConstructorMarker marker) {
        this(spacing, (mask & 2) != 0 ? null : shouldDecorate);
    }

    @Override
    public void getItemOffsets(
            Rect outRect,
            View view,
            RecyclerView parent,
            RecyclerView.State state
    ) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");

        RecyclerView.ViewHolder holder = parent.findContainingViewHolder(view);
        // A view with no containing holder gets NO_POSITION (-1), which the default predicate
        // treats as nonzero and decorates.
        int position = holder != null ? holder.getAbsoluteAdapterPosition() : RecyclerView.NO_POSITION;

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int spacingHorizontal = 0;
        int spacingVertical = 0;

        // Any other layout manager, such as a grid, gets zero offsets.
        if (shouldDecorate.invoke(position) && layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
            if (llm.getOrientation() == LinearLayoutManager.HORIZONTAL) {
                spacingHorizontal = spacing;
            } else {
                spacingVertical = spacing;
            }
        }

        // Only left and top are set here. Example: spacing 16 in a vertical list gives positions
        // 1, 2 and onward a top of 16, and position 0 a top of 0.
        outRect.left = spacingHorizontal;
        outRect.top = spacingVertical;
    }
}
