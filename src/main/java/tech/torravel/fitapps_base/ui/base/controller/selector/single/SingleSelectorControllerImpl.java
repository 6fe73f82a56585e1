/*
 * Single-choice selector that draws its options through SelectGroupPanel into a vertical
 * SelectGroup and keeps the callback in step with that group. The callback supplies the items,
 * their views and the current choice. A tap on a child goes through the group's listener, which
 * maps the child's id back to an item through itemsById and writes that item to the callback.
 * After showIn and after every change, the callback's selection-enabled flag is set from
 * hasSelection, so it follows whether any child is marked.
 */
package tech.torravel.fitapps_base.ui.base.controller.selector.single;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import java.util.List;

import app.ui.selector.base.SelectGroupPanel;
import app.ui.selector.base.single.SingleSelector;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import tech.torravel.fitapps_base.ui.widgets.select_group.SelectGroup;

/**
 * Single-choice controller (stand-in for the fitapps_base one): shows the callback's items in a
 * vertical SelectGroup, marks the callback's current choice, and hands every new choice back to it.
 */
public final class SingleSelectorControllerImpl<T> extends SelectGroupPanel<T, SelectGroup> implements SingleSelector<T> {

    public final SingleSelector.SingleItemSource<T> callback;

    public SingleSelectorControllerImpl(SingleSelector.SingleItemSource<T> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
    }

    @Override
    public void showIn(Fragment fragment, ViewGroup container, int spacing, int horizontalMargin) {
        super.showIn(fragment, container, spacing, horizontalMargin);
        // Reported only after the base showIn has returned, so if that call created selectGroup,
        // hasSelection reads the group's children instead of the callback's stored choice.
        callback.setSelectionEnabled(hasSelection());
    }

    @Override
    public SelectGroup createGroup() {
        SelectGroup group = new SelectGroup(getContext());
        group.setOrientation(LinearLayout.VERTICAL);
        group.setOnSelectedChangeListener(id -> {
            // An id with no entry in itemsById leaves the callback's choice as it was, but the
            // enabled flag below is still refreshed.
            T item = itemsById.get(id);
            if (item != null) {
                callback.setSelected(item);
            }
            callback.setSelectionEnabled(hasSelection());
            return Unit.INSTANCE;
        });
        return group;
    }

    @Override
    public void decorateItem(View itemView) {
        T selected = callback.getSelected();
        // Marks only the view whose id maps to an item equal to the callback's choice; with no
        // choice every view is left unmarked.
        itemView.setSelected(selected != null && selected.equals(itemsById.get(itemView.getId())));
    }

    @Override
    public boolean hasSelection() {
        // Until a group exists, the callback's stored choice stands in for the marked children.
        if (selectGroup == null) {
            return callback.getSelected() != null;
        }
        for (int i = 0; i < selectGroup.getChildCount(); i++) {
            if (selectGroup.getChildAt(i).isSelected()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void clear() {
        if (selectGroup == null) {
            return;
        }
        // Only the views' marks are cleared. The callback's choice and enabled flag stay as they
        // were, and the group's listener is not told, because it fires only from
        // SelectGroup.select.
        for (int i = 0; i < selectGroup.getChildCount(); i++) {
            selectGroup.getChildAt(i).setSelected(false);
        }
    }

    @Override
    public List<T> getItems() {
        return callback.getItems();
    }

    @Override
    public View createView(T item) {
        return callback.createView(item);
    }

    @Override
    public void setSelectionEnabled(boolean enabled) {
        callback.setSelectionEnabled(enabled);
    }
}
