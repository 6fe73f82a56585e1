/*
 * Multi-select group on a LinearLayout: every child added, at inflation or later, gets the shared
 * click listener, which toggles that child's selected state and reports the selected ids to the
 * listener set through setOnSelectedChangeListener. Removing a child clears its listener.
 */
package app.ui.selection;

import kotlin.sequences.SequencesKt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

import androidx.core.view.ViewGroupKt;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * [LinearLayout] that allows children to be clicked and toggled for a selection.
 */
public final class SelectableLinearLayout extends LinearLayout {

    public static final int DEFAULT_INDEX = 0;

    public Function1<? super List<Integer>, Unit> selectedChangeListener;

    /**
     * Toggles the view found by the clicked view's id; a view without an id finds nothing, so its
     * click changes no state and sends no report.
     */
    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            if (view != null) {
                int id = view.getId();
                View clicked = findViewById(id);
                if (clicked != null) {
                    clicked.setSelected(!clicked.isSelected());
                    Function1<? super List<Integer>, Unit> listener = selectedChangeListener;
                    if (listener != null) {
                        listener.invoke(getSelectedIds());
                    }
                }
            }
        }
    };

    /** Ids of the children that are currently selected. */
    public final List<Integer> getSelectedIds() {
        // Collects the ids of selected children in layout order, or an empty list when none are
        // selected.
        return SequencesKt.toList(SequencesKt.map(SequencesKt.filter(ViewGroupKt.getChildren(this), LinearSelectedMapper.INSTANCE), LinearIdMapper.INSTANCE));
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        Iterator<View> iterator = ViewGroupKt.iterator(this);
        // Attaches the shared listener to each child present after inflation.
        while (iterator.hasNext()) {
            ((View) iterator.next()).setOnClickListener(clickListener);
        }
    }

    public SelectableLinearLayout(Context context) {
        this(context, null, 0);
    }

    public SelectableLinearLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public SelectableLinearLayout(Context context, AttributeSet attributeSet, int defaultStyle) {
        super(context, attributeSet, defaultStyle);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Children added later become toggleable too.
        child.setOnClickListener(clickListener);
    }

    @Override
    public void onViewRemoved(View view) {
        super.onViewRemoved(view);
        if (view != null) {
            view.setOnClickListener(null);
        }
    }

    public final void setOnSelectedChangeListener(Function1<? super List<Integer>, Unit> listener) {
        // Replaces any previous listener; with null, clicks still toggle but no report is sent.
        this.selectedChangeListener = listener;
    }
}
