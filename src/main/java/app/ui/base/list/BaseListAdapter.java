/*
 * ListAdapter base that binds each item to a BindingViewHolder, either fully or with payloads. It
 * forwards attach and detach events to the holder. A click listener is attached only to holders
 * made through createClickableViewHolder that are marked clickable. Clicks then go through
 * ItemClickListener to the optional onItemClick callback. Subclasses supply the concrete holders.
 */
package app.ui.base.list;

import androidx.viewbinding.ViewBinding;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public abstract class BaseListAdapter<T> extends ListAdapter {
    /**
     * Null when no click callback is set. ItemClickListener checks it on every click.
     */
    public final Function1<T, Unit> onItemClick;

    public abstract BindingViewHolder<? extends T, ? extends ViewBinding> onCreateViewHolder(ViewGroup parent, int viewType);

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder holder2 = (BindingViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        T item = (T) getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        // Null payloads mark a full bind, and the holder stores them as null.
        holder2.bind(item, null);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        BindingViewHolder holder2 = (BindingViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        T item = (T) getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        // The payload list, which may be empty, is stored on the holder for onBind to use in a
        // partial update.
        holder2.bind(item, payloads);
    }

    /**
     * Attaches the click listener once, when the holder is created, and only for holders whose
     * clickable flag is true.
     */
    public RecyclerView.ViewHolder createClickableViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        BindingViewHolder viewHolder = onCreateViewHolder(parent, viewType);
        if (viewHolder.clickable) {
            viewHolder.itemView.setOnClickListener(new ItemClickListener(this, viewHolder));
        }
        return viewHolder;
    }

    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        BindingViewHolder holder2 = (BindingViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        holder2.onAttached();
    }

    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        BindingViewHolder holder2 = (BindingViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        holder2.onDetached();
    }

    public BaseListAdapter(DiffUtil.ItemCallback<T> diff, Function1<? super T, Unit> onItemClick) {
        super(diff);
        Intrinsics.checkNotNullParameter(diff, "diff");
        this.onItemClick = (Function1<T, Unit>) onItemClick;
    }

    public BaseListAdapter(DiffUtil.ItemCallback<T> diff) {
        this(diff, null);
    }

    /**
     * When bit 2 of mask is set, onItemClick is replaced by null. For example, mask 2 builds an
     * adapter with no click callback.
     */
    public BaseListAdapter(DiffUtil.ItemCallback diff, Function1 onItemClick, int mask, DefaultConstructorMarker marker) {
        this(diff, (mask & 2) != 0 ? null : onItemClick);
    }
}
