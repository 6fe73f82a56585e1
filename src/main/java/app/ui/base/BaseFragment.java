/*
 * Fragment base built on a layout resource id. Once its view exists, it pads the root view by the
 * system window insets through InsetsListener.
 */
package app.ui.base;

import androidx.core.view.ViewCompat;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragment extends Fragment {
  public BaseFragment(int layoutResId) {
    super(layoutResId);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    // Add an insets listener
    ViewCompat.setOnApplyWindowInsetsListener(view, new InsetsListener(this));
    // Requests an insets pass so the listener just installed runs for this new view.
    view.requestApplyInsets();
  }
}
