/*
 * Selector whose callbacks also read and replace a list of group items through getGroupItems and
 * setGroupItems.
 */
package app.ui.selector.base.grouped;

import app.ui.selector.base.Selector;

import java.util.List;

public interface GroupSelector<T> extends Selector {

    interface GroupCallbacks<T> extends Selector.ItemSource<T> {

        List<T> getGroupItems();

        void setGroupItems(List<? extends T> items);
    }
}
