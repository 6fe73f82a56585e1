package app.di.factories;

import app.core.common.ui.base.controller.selector.single.callback.SingleSelectorCallback;
import tech.torravel.fitapps_base.ui.base.controller.selector.single.SingleSelectorControllerImpl;

@q.j(
        d1 = {},
        d2 = {},
        mv = {1, 4, 1}
)
public final class SingleSelectorDefinition extends q.a0.c.k implements q.a0.b.p_2 {
   public static final SingleSelectorDefinition INSTANCE;

   static {
      SingleSelectorDefinition instance = new SingleSelectorDefinition();
      INSTANCE = instance;
   }

   public SingleSelectorDefinition() {
      super(2);
   }

   @Override
   public Object k(Object scopeObject, Object parametersObject) {
      // Anything other than a SingleSelectorCallback in the first parameter throws
      // ClassCastException before a controller exists.
      SingleSelectorCallback callback = (SingleSelectorCallback) b.d.b.a.a.T((w.a.c.p.a) scopeObject, "$receiver",
              (w.a.c.m.a) parametersObject, "<name for destructuring parameter 0>");
      q.a0.c.j.f(callback, "callback");
      // Every call wraps the callback in a new controller, so no controller instance is shared.
      return new SingleSelectorControllerImpl<>(callback);
   }
}
