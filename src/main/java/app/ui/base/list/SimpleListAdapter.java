/*
 * RecyclerView adapter base over a plain list held in items. It binds the element at each position
 * to a BindingViewHolder and forwards attach and detach events. It does no diffing, so
 * RecyclerView sees a change to items only through notify calls.
 */
package app.ui.base.list;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

public abstract class SimpleListAdapter<T> extends RecyclerView.Adapter {
    public List<? extends T> items;

    @Override 
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");

        // A full bind passes null payloads.
        bindingViewHolder.bind(items.get(position), null);
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {

        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        ((BindingViewHolder) holder).bind(items.get(position), payloads);
    }

    @Override
    public int getItemCount() {
        // The count reads items directly, so replacing the list must be followed by a notify call.
        return items.size();
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        BindingViewHolder holder2 = (BindingViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        holder2.onAttached();
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        BindingViewHolder holder2 = (BindingViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        holder2.onDetached();
    }

    public SimpleListAdapter(List<? extends T> items) {
        super();
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
    }

    public SimpleListAdapter() {
        // Passes mask 1, so the null list argument is ignored and an empty list is used.
        this(null, 1, null);
    }

    public SimpleListAdapter(List list, int mask, DefaultConstructorMarker marker) {
        // When bit 1 of mask is set, EmptyList.INSTANCE is used. For example, the no-argument
        // constructor gives zero items.
        this((mask & 1) != 0 ? EmptyList.INSTANCE : list);
    }
}
