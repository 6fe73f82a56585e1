/*
 * Creates a fresh StepCounterManager.StepListener on each call, registers it with the
 * StepCounterManager obtained through scope.c, and returns it.
 */
package app.di.factories;

import app.steps.counter.StepCounterManager;
import java.lang.ref.WeakReference;
import java.util.Objects;

@q.j(
        d1 = {},
        d2 = {},
        mv = {1, 4, 1}
)
public final class StepListenerDefinition extends q.a0.c.k implements q.a0.b.p_2 {
   public static final StepListenerDefinition INSTANCE;

   static {
      StepListenerDefinition instance = new StepListenerDefinition();
      INSTANCE = instance;
   }

   public StepListenerDefinition() {
      super(2);
   }

   @Override
   public Object k(Object scopeObject, Object parametersObject) {
      w.a.c.p.a scope = (w.a.c.p.a) scopeObject;
      w.a.c.m.a parameters = (w.a.c.m.a) parametersObject;
      q.a0.c.j.f(scope, "$receiver");
      q.a0.c.j.f(parameters, "it");
      StepCounterManager manager = (StepCounterManager) scope.c(q.a0.c.w_2.a(StepCounterManager.class), null, null);
      // A null manager throws NullPointerException here, before anything is added to its listener
      // list.
      Objects.requireNonNull(manager);
      StepCounterManager.StepListener listener = new StepCounterManager.StepListener();
      // The manager only holds a weak reference to each listener
      manager.listeners.add(new WeakReference<>(listener));
      // The caller must keep this listener strongly reachable. Once only the manager's weak
      // reference remains, the listener can be garbage collected.
      return listener;
   }
}
