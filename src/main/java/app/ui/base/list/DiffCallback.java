/*
 * DiffUtil item callback base whose content check is plain equality of the two items. Subclasses
 * still decide item identity in areItemsTheSame.
 */
package app.ui.base.list;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public abstract class DiffCallback<T> extends DiffUtil.ItemCallback<T> {
  @Override
  @SuppressLint(value = {"DiffUtilEquals"})
  public boolean areContentsTheSame(T oldItem, T newItem) {
    return Intrinsics.areEqual(oldItem, newItem);
  }
}
