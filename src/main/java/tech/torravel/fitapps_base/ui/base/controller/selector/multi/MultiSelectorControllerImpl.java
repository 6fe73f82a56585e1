/*
 * Runs a multi-choice list whose chosen items are held by the callback. itemsById, mapping view
 * ids to items, and selectGroup, the SelectableLinearLayout made by createGroup, come from
 * SelectGroupPanel. decorateItem marks each view from the callback's chosen items. Each toggle
 * sends the whole chosen list back and enables or disables selection, and showIn sets the enabled
 * state once after the views are shown.
 */
package tech.torravel.fitapps_base.ui.base.controller.selector.multi;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import app.ui.selection.SelectableLinearLayout;
import app.ui.selector.base.SelectGroupPanel;
import app.ui.selector.base.grouped.GroupSelector;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Multi-choice controller (stand-in for the fitapps_base one): shows the callback's items in a
 * vertical SelectableLinearLayout, marks the callback's chosen group, and hands the whole chosen
 * group back to it after every toggle.
 */
public final class MultiSelectorControllerImpl<T> extends SelectGroupPanel<T, SelectableLinearLayout> implements GroupSelector<T> {

    public final GroupSelector.GroupCallbacks<T> callback;

    public MultiSelectorControllerImpl(GroupSelector.GroupCallbacks<T> callback) {
        // Construction fails with an exception naming callback when it is null.
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
    }

    @Override
    public void showIn(Fragment fragment, ViewGroup container, int spacing, int horizontalMargin) {
        super.showIn(fragment, container, spacing, horizontalMargin);
        // After the panel is shown, selection is enabled only if something is already chosen.
        callback.setSelectionEnabled(hasSelection());
    }

    @Override
    public SelectableLinearLayout createGroup() {
        SelectableLinearLayout group = new SelectableLinearLayout(getContext());
        group.setOrientation(LinearLayout.VERTICAL);
        // Ids are mapped in the order given, and ids unknown to itemsById are dropped. For
        // example, selected ids [3, 7] with only 3 mapped give [item 3] and enable selection,
        // while no ids give an empty list and disable it.
        group.setOnSelectedChangeListener(ids -> {
            List<T> items = new ArrayList<>();
            for (Integer id : ids) {
                T item = itemsById.get(id);
                if (item != null) {
                    items.add(item);
                }
            }
            callback.setGroupItems(items);
            callback.setSelectionEnabled(!items.isEmpty());
            return Unit.INSTANCE;
        });
        return group;
    }

    @Override
    public void decorateItem(View itemView) {
        // A view whose id maps to no item looks up null, so it is selected only if the callback's
        // list contains null.
        itemView.setSelected(callback.getGroupItems().contains(itemsById.get(itemView.getId())));
    }

    @Override
    public boolean hasSelection() {
        // Before the group exists, the answer comes from the callback's stored items; afterwards,
        // from the ids the group has selected.
        if (selectGroup == null) {
            return !callback.getGroupItems().isEmpty();
        }
        return !selectGroup.getSelectedIds().isEmpty();
    }

    @Override
    public void clear() {
        // Only the child views' selected flags are reset; the callback's items and enabled state
        // are not touched here.
        if (selectGroup == null) {
            return;
        }
        for (int i = 0; i < selectGroup.getChildCount(); i++) {
            selectGroup.getChildAt(i).setSelected(false);
        }
    }

    @Override
    public List<T> getItems() {
        // Both the items and their views come from the callback.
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
