package app.ui.base.list;

import androidx.viewbinding.ViewBinding;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import m.v.b.o_2;
import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * List adapter whose rows are BindingViewHolders, with items read from d.f by position.
 */
public abstract class BaseListAdapter<T> extends ListAdapter {
    public final Function1<T, Unit> onItemClick;

    public abstract BindingViewHolder<? extends T, ViewBinding> createViewHolder(ViewGroup parent, int viewType);

    public void m(RecyclerView.c0 holder, int position) {
        BindingViewHolder holder2 = (BindingViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        T item = (T) this.d.f.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder2.bind(item, null);
    }

    /**
     * Payloads pass through so holders can apply partial updates; m binds with null for a full
     * refresh.
     */
    public void n(RecyclerView.c0 holder, int position, List payloads) {
        BindingViewHolder holder2 = (BindingViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        T item = (T) this.d.f.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder2.bind(item, payloads);
    }

    public RecyclerView.c0 o(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        BindingViewHolder viewHolder = createViewHolder(parent, viewType);
        // Only holders created clickable get a listener, which reads onItemClick on each click.
        if (viewHolder.clickable) {
            viewHolder.a_4.setOnClickListener(new ItemClickListener(this, viewHolder));
        }
        return viewHolder;
    }

    public void r(RecyclerView.c0 holder) {
        BindingViewHolder holder2 = (BindingViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        holder2.onAttached();
    }

    public void s(RecyclerView.c0 holder) {
        BindingViewHolder holder2 = (BindingViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        holder2.onDetached();
    }

    public BaseListAdapter(o_2.e_2<T> diff, Function1<? super T, Unit> onItemClick) {
        super(diff);
        Intrinsics.checkNotNullParameter(diff, "diff");
        // onItemClick may be null, in which case row clicks do nothing.
        this.onItemClick = (Function1<T, Unit>) onItemClick;
    }

    public BaseListAdapter(o_2.e_2 diff, Function1 onItemClick, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask set means onItemClick was omitted and becomes null.
        this(diff, (mask & 2) != 0 ? null : onItemClick);
    }
}
