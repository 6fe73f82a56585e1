package app.ui.binding2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.browser.InsetsListener;
import app.ui.base.Validatable;

import m.b.c.e_2;
import m.n.b.m_2;
import m.n.b.z;

import q.a0.b.r_2;
import q.a0.c.j;
import q.a0.c.k;
import q.u_2;

/**
 * Base activity that owns a view binding, routes intents to handleIntent and forwards window
 * insets.
 */
public abstract class BaseBindingActivity<VB extends m.d0.a> extends e_2 {

    public VB binding;

    /**
     * Throws instead of returning null before onCreate has assigned the binding.
     */
    public final VB getBinding() {
        VB binding = this.binding;
        if (binding != null) {
            return binding;
        }
        j.l("binding");
        throw null;
    }

    public abstract VB createBinding();

    public abstract Integer getStartTabId();

    /**
     * Back is refused only when the tab's child fragment is Validatable and reports invalid. A
     * missing tab or child manager allows back.
     */
    public final boolean isBackAllowed(int destinationId) {
        m_2 tab = o().H(destinationId);

        z childManager;
        m_2 primary;
        if (tab != null && (childManager = tab.B()) != null) {
            primary = childManager.t;
        } else {
            primary = null;
        }

        return primary instanceof Validatable
                ? ((Validatable) primary).isValid()
                : true;
    }

    @Override
    public void onBackPressed() {
        z fragmentManager = o();
        j.e(fragmentManager, "supportFragmentManager");
        if (q.f0.o.b.w0.m.p1.c.H0(this, fragmentManager)) {
            Integer startTabId = getStartTabId();
            if (startTabId == null || !isBackAllowed(startTabId)) {
                m_3.b();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must be assigned before getBinding() is called, or getBinding() throws.
        binding = createBinding();
        setContentView(getBinding().a());

        Intent intent = getIntent();
        j.e(intent, "intent");
        // Runs after setContentView, so handleIntent can already use the binding.
        handleIntent(intent);

        View view = getBinding().a();
        j.e(view, "binding.root");
        @q.j(d1 = {}, d2 = {}, mv = {1, 4, 1})
        final class InsetsCallback extends k implements r_2 {

            InsetsCallback() {
                super(4);
            }

            @Override
            public Object x(Object p1, Object p2, Object p3, Object p4) {
                BaseBindingActivity.this.onInsetsChanged(((Number) p1).intValue(), ((Number) p2).intValue(), ((Number) p3).intValue(), ((Number) p4).intValue());
                return u_2.a;
            }
        }

        InsetsCallback callback = new InsetsCallback();
        j.f(view, "view");
        j.f(callback, "callback");

        // The insets are requested right after the listener is installed, so the listener gets the
        // current values without waiting for a later change.
        m.i.j.m_2.m(view, new InsetsListener(callback));
        view.requestApplyInsets();
    }

    /**
     * Does nothing by default. Subclasses receive the four insets here.
     */
    public void onInsetsChanged(
            int insetLeft,
            int insetTop,
            int insetRight,
            int insetBottom
    ) {
    }

    public void handleIntent(Intent intent) {
        j.f(intent, "intent");
    }

    @Override
    public void onNewIntent(Intent intent) {
        j.f(intent, "intent");
        super.onNewIntent(intent);
        // Launch intents and reused-instance intents both go through handleIntent.
        handleIntent(intent);
    }
}
