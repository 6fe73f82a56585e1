/*
 * Multi-select group in which each added child gets the shared click listener and is referenced by
 * an inner Flow created in the constructor. A click toggles the child's selected state, and the
 * ids from getSelectedIds go to the listener set through setOnSelectedChangeListener. Removing a
 * child drops its id from the Flow and detaches the listener.
 */
package app.ui.selection;

import kotlin.sequences.SequencesKt;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import androidx.core.view.ViewGroupKt;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * [ConstraintLayout] whose added views are automatically passed to the inner [Flow];
 * it allows children to be clicked and toggled for a selection.
 */
public final class SelectableFlowLayout extends ConstraintLayout {

    public static final int DEFAULT_INDEX = 0;

    public Function1<? super List<Integer>, Unit> selectedChangeListener;

    /**
     * Looks the clicked view up again by its id, so a view without an id finds nothing and is
     * ignored, and with duplicate ids the first match is toggled.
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
                        // The listener gets every selected id in child order, including an empty
                        // list after the last selection is cleared.
                        listener.invoke(getSelectedIds());
                    }
                }
            }
        }
    };

    public final Flow flow;

    /** Ids of the children that are currently selected. */
    public final List<Integer> getSelectedIds() {
        // Filters the children lazily by selected state, maps them to ids and collects the ids in
        // layout order.
        return SequencesKt.toList(
                SequencesKt.map(
                        SequencesKt.filter(ViewGroupKt.getChildren(this), FlowSelectedMapper.INSTANCE),
                        FlowIdMapper.INSTANCE
                )
        );
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Gives each child present after inflation the shared click listener.
        Iterator<View> iterator = ViewGroupKt.iterator(this);
        while (iterator.hasNext()) {
            ((View) iterator.next()).setOnClickListener(clickListener);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        Flow flow = getFlow();
        // Reference every added child (except the flow itself) from the flow helper.
        if (child != flow) {
            // -1 is View.NO_ID; such children get no flow reference but still receive the click
            // listener below.
            if (child.getId() == -1) {
                Log.e("ConstraintHelper", "Views added to a ConstraintHelper need to have an id");
            } else if (child.getParent() != null) {
                flow.addView(child);
                flow.requestLayout();
            } else {
                Log.e("ConstraintHelper", "Views added to a ConstraintHelper need to have a parent");
            }
        }
        child.setOnClickListener(clickListener);
    }

    @Override
    public void onViewRemoved(View view) {
        Flow flow = getFlow();
        int removalId = view.getId();
        // Children without an id were never referenced, so there is nothing to drop.
        if (removalId != -1) {
            // Drop the removed id from the flow's referenced ids, shifting the rest down.
            flow.removeView(view);
            flow.requestLayout();
        }
        super.onViewRemoved(view);
        // Detaching the listener stops a removed view from toggling or reporting through this
        // layout.
        view.setOnClickListener(null);
    }

    public SelectableFlowLayout(Context context) {
        this(context, null, 0);
    }

    public SelectableFlowLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public SelectableFlowLayout(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        Flow innerFlow = new Flow(context);
        // -1 is MATCH_PARENT in both dimensions.
        innerFlow.setLayoutParams(new ConstraintLayout.LayoutParams(-1, -1));
        // Assigned before addView so that onViewAdded recognizes the flow and does not make it
        // reference itself.
        flow = innerFlow;
        addView(getFlow());
    }

    public Flow getFlow() {
        return flow;
    }

    public final void setOnSelectedChangeListener(Function1<? super List<Integer>, Unit> listener) {
        selectedChangeListener = listener;
    }
}
