/*
 * Subtype of Selector.ItemSource for grouped selectors that adds no methods.
 */
package app.ui.selector.base.grouped;

import app.ui.selector.base.Selector;

public interface GroupItemSource<T> extends Selector.ItemSource<T> {
}
