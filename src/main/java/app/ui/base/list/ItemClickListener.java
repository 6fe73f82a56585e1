package app.ui.base.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
  public final BaseListAdapter adapter;
  public final BindingViewHolder holder;

  @Override
  public final void onClick(View view) {
    // Clicks do nothing when the adapter has no onItemClick callback.
    Function1 onItemClick = this.adapter.onItemClick;
    if (onItemClick != null) {
      RecyclerView.c0 viewHolder = this.holder;
      // Position stays -1 unless the holder, its RecyclerView and that view's adapter are all
      // present.
      int position = -1;
      if (viewHolder.s != null) {
        RecyclerView recyclerView = viewHolder.r;
        if (recyclerView != null) {
          RecyclerView.e_2 outerAdapter = recyclerView.getAdapter();
          if (outerAdapter != null) {
            // Position is resolved through the RecyclerView's own adapter, not this one.
            int layoutPosition = viewHolder.r.H(viewHolder);
            if (layoutPosition != -1) {
              position = outerAdapter.e(viewHolder.s, viewHolder, layoutPosition);
            }
          }
        }
      }

      Object item = this.adapter.d.f.get(position);
      Intrinsics.checkNotNullExpressionValue(item, "getItem(holder.adapterPosition)");
      onItemClick.invoke(item);
    }
  }

  public ItemClickListener(BaseListAdapter adapter, BindingViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }
}
