/*
 * Selector whose item source holds one item, read by getSelected and replaced by setSelected.
 */
package app.ui.selector.base.single;

import app.ui.selector.base.Selector;

public interface SingleSelector<T> extends Selector {

    interface SingleItemSource<T> extends Selector.ItemSource<T> {

        T getSelected();

        void setSelected(T item);
    }
}
