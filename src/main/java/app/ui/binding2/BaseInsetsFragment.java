package app.ui.binding2;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;

import app.browser.InsetsListener;
import app.ui.base.Validatable;

import java.util.Objects;

import m.i.j.w_2;
import m.n.b.m_2;

import q.a0.b.l_2;
import q.a0.b.r_2;
import q.a0.c.j;
import q.a0.c.k;
import q.u_2;

/**
 * Fragment whose root view takes the window insets as its padding.
 */
public abstract class BaseInsetsFragment<VB extends m.d0.a> extends m_2 implements Validatable {

    public VB binding;

    public abstract VB createBinding(ViewGroup parent);

    public void applyPadding(
            int paddingLeft,
            int paddingTop,
            int paddingRight,
            int paddingBottom
    ) {
        // If there is no view yet, or it is already gone, the insets are dropped.
        View view = K;
        if (view != null) {
            view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
    }

    @Override
    public View i0(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        j.f(inflater, "inflater");

        binding = createBinding(container);
        j.d(binding);
        return binding.a();
    }

    @Override
    public void k0() {
        I = true;
        View view = K;
        if (view != null) {
            // Passes null where z0 installed the insets listener, so later insets no longer reach
            // this fragment.
            m.i.j.m_2.m(view, null);
        }

        // Cleared after the listener is detached, so the binding holds no views after k0.
        binding = null;
    }

    @Override
    public void z0(View view, Bundle savedInstanceState) {
        j.f(view, "view");

        @q.j(d1 = {}, d2 = {}, mv = {1, 4, 1})
        final class ViewInsetsCallback extends k implements r_2 {

            ViewInsetsCallback() {
                super(4);
            }

            @Override
            public Object x(Object p1, Object p2, Object p3, Object p4) {
                BaseInsetsFragment.this.applyPadding(((Number) p1).intValue(), ((Number) p2).intValue(), ((Number) p3).intValue(), ((Number) p4).intValue());
                return u_2.a;
            }
        }

        ViewInsetsCallback insetsCallback = new ViewInsetsCallback();
        j.f(view, "view");
        j.f(insetsCallback, "callback");

        // Each time the insets change, they replace the root view's padding.
        m.i.j.m_2.m(view, new InsetsListener(insetsCallback));
        // Asked for right away, so the padding is set without waiting for the next change.
        view.requestApplyInsets();

        Activity activity = G0();
        j.e(activity, "requireActivity()");

        @q.j(d1 = {}, d2 = {}, mv = {1, 4, 1})
        final class CutoutCallback extends k implements l_2 {

            CutoutCallback() {
                super(1);
            }

            @Override
            public Object m(Object p1) {
                m.i.j.c cutout = (m.i.j.c) p1;
                j.f(cutout, "it");
                Objects.requireNonNull(BaseInsetsFragment.this);
                j.f(cutout, "displayCutout");
                return u_2.a;
            }
        }

        CutoutCallback cutoutCallback = new CutoutCallback();
        j.f(activity, "activity");
        j.f(cutoutCallback, "callback");

        Window window = activity.getWindow();
        j.e(window, "activity.window");
        View decorView = window.getDecorView();
        j.e(decorView, "activity.window.decorView");

        // This is null when the decor view is not attached yet, and then the cutout step is
        // skipped.
        WindowInsets value = decorView.getRootWindowInsets();
        w_2 insets = null;
        if (value != null) {
            insets = new w_2(value);
        }

        // The cutout callback runs only when both the insets and a display cutout exist.
        if (insets != null) {
            m.i.j.c cutout = insets.a.d();
            if (cutout != null) {
                j.e(cutout, "windowInsets?.displayCutout ?: return");
                cutoutCallback.m(cutout);
            }
        }
    }

    /**
     * Subclasses override this. The default reports invalid.
     */
    @Override
    public boolean isValid() {
        return false;
    }
}
