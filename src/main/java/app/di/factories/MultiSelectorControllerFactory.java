package app.di.factories;

import app.ui.selector.base.grouped.GroupSelector;
import tech.torravel.fitapps_base.ui.base.controller.selector.multi.MultiSelectorControllerImpl;
import app.text.StringConcat;

/**
 * The 2 passed to super matches the two parameters that k takes.
 */
public final class MultiSelectorControllerFactory extends q.a0.c.k implements q.a0.b.p_2 {
    public static final MultiSelectorControllerFactory INSTANCE = new MultiSelectorControllerFactory();

    public MultiSelectorControllerFactory() {
        super(2);
    }

    @Override
    public Object k(Object scope, Object parametersHolder) {
        // The first parameter in parametersHolder must be a GroupSelector.GroupCallbacks, or this
        // cast throws ClassCastException.
        GroupSelector.GroupCallbacks callback = (GroupSelector.GroupCallbacks) StringConcat.resolveFromProvider((w.a.c.p.a) scope, "$receiver", (w.a.c.m.a) parametersHolder, "<name for destructuring parameter 0>");
        q.a0.c.j.f(callback, "callback");
        return new MultiSelectorControllerImpl<>(callback);
    }
}
