/*
 * Insets listener that sets the padding of its fragment's root view to the system window insets on
 * all four sides. It returns the insets unconsumed, so they are passed on unchanged.
 */
package app.ui.base;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsListener implements OnApplyWindowInsetsListener {
  public final BaseFragment fragment;

  @Override
  public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
    Intrinsics.checkNotNullExpressionValue(insets, "insets");
    int top = insets.getSystemWindowInsetTop();
    int bottom = insets.getSystemWindowInsetBottom();
    int left = insets.getSystemWindowInsetLeft();
    int right = insets.getSystemWindowInsetRight();
    View root = this.fragment.getView();
    // The fragment's view is null once it has been destroyed. In that case no padding is applied.
    if (root != null) {
      root.setPadding(left, top, right, bottom);
    }

    return insets;
  }

  public InsetsListener(BaseFragment fragment) {
    this.fragment = fragment;
  }
}
