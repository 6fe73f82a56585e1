package app.ui.base.list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import m.v.b.o_2;
import m.v.b.v_2;

import q.a0.b.l_2;
import q.a0.c.f;
import q.a0.c.j;
import q.u_2;

/**
 * List adapter whose rows are BindingViewHolders, with items read from d.f by position.
 */
public abstract class BaseListAdapter<T> extends v_2 {
    public final l_2<T, u_2> onItemClick;

    public abstract BindingViewHolder<? extends T, m.d0.a> createViewHolder(ViewGroup parent, int viewType);

    public void m(RecyclerView.c0 holder, int position) {
        BindingViewHolder holder2 = (BindingViewHolder) holder;
        j.f(holder2, "holder");
        T item = (T) this.d.f.get(position);
        j.e(item, "getItem(position)");
        holder2.bind(item, null);
    }

    /**
     * Payloads pass through so holders can apply partial updates; m binds with null for a full
     * refresh.
     */
    public void n(RecyclerView.c0 holder, int position, List payloads) {
        BindingViewHolder holder2 = (BindingViewHolder) holder;
        j.f(holder2, "holder");
        j.f(payloads, "payloads");
        T item = (T) this.d.f.get(position);
        j.e(item, "getItem(position)");
        holder2.bind(item, payloads);
    }

    public RecyclerView.c0 o(ViewGroup parent, int viewType) {
        j.f(parent, "parent");
        BindingViewHolder viewHolder = createViewHolder(parent, viewType);
        // Only holders created clickable get a listener, which reads onItemClick on each click.
        if (viewHolder.clickable) {
            viewHolder.a_4.setOnClickListener(new ItemClickListener(this, viewHolder));
        }
        return viewHolder;
    }

    public void r(RecyclerView.c0 holder) {
        BindingViewHolder holder2 = (BindingViewHolder) holder;
        j.f(holder2, "holder");
        holder2.onAttached();
    }

    public void s(RecyclerView.c0 holder) {
        BindingViewHolder holder2 = (BindingViewHolder) holder;
        j.f(holder2, "holder");
        holder2.onDetached();
    }

    public BaseListAdapter(o_2.e_2<T> diff, l_2<? super T, u_2> onItemClick) {
        super(diff);
        j.f(diff, "diff");
        // onItemClick may be null, in which case row clicks do nothing.
        this.onItemClick = (l_2<T, u_2>) onItemClick;
    }

    public BaseListAdapter(o_2.e_2 diff, l_2 onItemClick, int mask, f marker) {
        // Bit 2 of mask set means onItemClick was omitted and becomes null.
        this(diff, (mask & 2) != 0 ? null : onItemClick);
    }
}
