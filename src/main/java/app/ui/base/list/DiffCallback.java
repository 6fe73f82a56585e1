package app.ui.base.list;

import android.annotation.SuppressLint;

import m.v.b.o_2;

import kotlin.jvm.internal.Intrinsics;

public abstract class DiffCallback<T> extends o_2.e_2<T> {
  @Override
  @SuppressLint(value = {"DiffUtilEquals"})
  public boolean a(T oldItem, T newItem) {
    // Subclasses supply only item identity; content comparison is shared here.
    return Intrinsics.areEqual(oldItem, newItem);
  }
}
