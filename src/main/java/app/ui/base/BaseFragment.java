package app.ui.base;

import android.os.Bundle;
import android.view.View;

import m.n.b.m_2;

import q.a0.c.j;

public abstract class BaseFragment extends m_2 {
  public BaseFragment(int layoutResId) {
    super(layoutResId);
  }

  @Override
  public void k0() {
    I = true;
  }

  @Override
  public void z0(View view, Bundle savedInstanceState) {
    j.f(view, "view");
    // Add an insets listener
    m.i.j.m_2.m(view, new InsetsListener(this));
    // Triggers an initial dispatch so padding applies without waiting for an inset change.
    view.requestApplyInsets();
  }
}
