package app.ui.selector.base;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import m.n.b.m_2;

/**
 * A selection widget that builds its views inside a container it is given.
 */
public interface Selector {

    void showIn(m_2 fragment, ViewGroup container, int followingMargin, int horizontalMargin);

    boolean hasSelection();

    void clear();

    interface ItemSource<T> {

        List<T> getItems();

        View createView(T item);

        void setSelectionEnabled(boolean enabled);
    }
}
