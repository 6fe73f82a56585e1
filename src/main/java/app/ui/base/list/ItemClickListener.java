/*
 * Click listener for a single holder. It works out the holder's current position within its
 * adapter and passes the item at that position to the adapter's onItemClick.
 */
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
    Function1 onItemClick = this.adapter.onItemClick;
    if (onItemClick != null) {
      RecyclerView.ViewHolder viewHolder = this.holder;
      // -1 means no position, and with it the click does nothing.
      int position = -1;
      if (viewHolder.getBindingAdapter() != null) {
        RecyclerView recyclerView = (RecyclerView) viewHolder.itemView.getParent();
        if (recyclerView != null) {
          RecyclerView.Adapter outerAdapter = recyclerView.getAdapter();
          if (outerAdapter != null) {
            // The position is taken from the parent RecyclerView at click time, so it matches the
            // current layout and not the position at bind time.
            int layoutPosition = recyclerView.getChildAdapterPosition(viewHolder.itemView);
            if (layoutPosition != -1) {
              // Converts the outer adapter's position into a position inside the holder's own
              // binding adapter. This matters when adapters are nested.
              position = outerAdapter.findRelativeAdapterPositionIn(viewHolder.getBindingAdapter(), viewHolder, layoutPosition);
            }
          }
        }
      }

      // A view that is being removed, or that has not been laid out, has no position. The click is
      // then ignored.
      if (position == -1) {
        return;
      }
      Object item = this.adapter.getCurrentList().get(position);
      Intrinsics.checkNotNullExpressionValue(item, "getItem(holder.adapterPosition)");
      onItemClick.invoke(item);
    }
  }

  public ItemClickListener(BaseListAdapter adapter, BindingViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }
}
