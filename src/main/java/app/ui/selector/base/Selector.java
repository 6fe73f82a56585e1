/*
 * Contract for selectors shown inside a fragment. showIn places the selector's views in a
 * container using the given margins, while hasSelection and clear query and reset its state.
 * ItemSource is the item side: it supplies the items and a view for each, and switches selection
 * on or off.
 */
package app.ui.selector.base;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import androidx.fragment.app.Fragment;

public interface Selector {

    void showIn(Fragment fragment, ViewGroup container, int followingMargin, int horizontalMargin);

    boolean hasSelection();

    void clear();

    interface ItemSource<T> {

        List<T> getItems();

        View createView(T item);

        void setSelectionEnabled(boolean enabled);
    }
}
