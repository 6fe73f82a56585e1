package app.ui.base;

import android.view.View;

import m.i.j.j;
import m.i.j.w_2;

public final class InsetsListener implements j {
  public final BaseFragment fragment;

  @Override
  public final w_2 a(View view, w_2 insets) {
    q.a0.c.j.e(insets, "insets");
    // The four inset values replace whatever padding the root view already had.
    int top = insets.d();
    int bottom = insets.a();
    int left = insets.b();
    int right = insets.c();
    // A null root is skipped; the insets are returned as received.
    View root = this.fragment.K;
    if (root != null) {
      root.setPadding(left, top, right, bottom);
    }

    return insets;
  }

  public InsetsListener(BaseFragment fragment) {
    this.fragment = fragment;
  }
}
