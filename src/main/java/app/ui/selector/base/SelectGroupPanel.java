/*
 * Base selector that builds a ViewGroup of item views inside a fragment's container. showIn stores
 * the fragment's context and asks the subclass for the group. It then creates one view per item
 * from getItems, gives each view the item's hashCode as its id, and records the item in itemsById.
 * Finally it adds, decorates and spaces the views before attaching the group. getContext and
 * getSelectGroup throw until showIn has run.
 */
package app.ui.selector.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.prefs.ViewExtensionsKt;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public abstract class SelectGroupPanel<T, VG extends ViewGroup> implements Selector, Selector.ItemSource<T> {

    public Context context;

    public VG selectGroup;

    /**
     * Maps view id to item in getItems order. Items with equal hashCodes share an id, so the later
     * item replaces the earlier entry, while both views are still added.
     */
    public final Map<Integer, T> itemsById = new LinkedHashMap<>();

    @Override
    public void showIn(Fragment fragment, ViewGroup container, int spacing, int horizontalMargin) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(container, "container");

        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "fragment.requireContext()");
        this.context = context;

        VG selectGroup = createGroup();
        selectGroup.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Half the spacing as group padding plus half as each item's vertical margin gives full
        // spacing everywhere. Example: spacing 16 gives 8 + 8 at the edges and 8 + 8 between
        // neighbours.
        selectGroup.setPadding(selectGroup.getPaddingLeft(), spacing / 2, selectGroup.getPaddingRight(), spacing / 2);

        Iterable<T> items = getItems();
        // Capacity hint: the collection size when items is a Collection, otherwise 10.
        ArrayList<View> views = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (T item : items) {
            View view = createView(item);
            view.setId(item.hashCode());
            itemsById.put(view.getId(), item);
            views.add(view);
        }
        for (View view : views) {
            // addView runs first, so a view without layout params gets them from the group before
            // decorateItem and updateMargins touch it.
            selectGroup.addView(view);
            decorateItem(view);
            ViewExtensionsKt.updateMargins(view, horizontalMargin, spacing / 2, horizontalMargin, spacing / 2);
        }

        Intrinsics.checkNotNullParameter(selectGroup, "<set-?>");
        this.selectGroup = selectGroup;

        // The group is attached only after every item view is in place.
        container.addView(getSelectGroup());
    }

    public final Context getContext() {
        Context context = this.context;
        if (context != null) {
            return context;
        }
        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }

    public VG getSelectGroup() {
        VG selectGroup = this.selectGroup;
        if (selectGroup != null) {
            return selectGroup;
        }
        Intrinsics.throwUninitializedPropertyAccessException("selectGroup");
        throw null;
    }

    public abstract VG createGroup();

    public abstract void decorateItem(View itemView);
}
