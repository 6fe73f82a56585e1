/*
 * RecyclerView holder base that keeps a view binding plus the latest bound item and payloads. bind
 * stores the item and payloads before it calls onBind, so subclasses read them through getItem and
 * payloads. The attach and detach hooks do nothing unless overridden.
 */
package app.ui.base.list;

import androidx.viewbinding.ViewBinding;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BindingViewHolder<T, VB extends ViewBinding> extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;
    /**
     * Read when the holder is created through BaseListAdapter.createClickableViewHolder to decide
     * whether to attach a click listener.
     */
    public final boolean clickable;
    /**
     * Null after a full bind. Otherwise it holds the payloads of a partial rebind.
     */
    public List<? extends Object> payloads;
    public final VB binding;
    public T item;

    public abstract void onBind();

    public void onAttached() {
    }

    public void onDetached() {
    }

    public final void bind(T item, List<? extends Object> payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.item = item;
        this.payloads = payloads;
        onBind();
    }

    public final Context getContext() {
        return this.binding.getRoot().getContext();
    }

    public final T getItem() {
        T item2 = item;
        if (item2 != null) {
            return item2;
        }
        // Reading the item before the first bind throws UninitializedPropertyAccessException.
        Intrinsics.throwUninitializedPropertyAccessException("item");
        throw null;
    }

    public BindingViewHolder(VB binding, boolean clickable) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
        this.clickable = clickable;
    }

    /**
     * When bit 2 of mask is set, clickable becomes false.
     */
    public BindingViewHolder(ViewBinding binding, boolean clickable, int mask, DefaultConstructorMarker marker) {
        this((VB) binding, (mask & 2) != 0 ? false : clickable);
    }
}
