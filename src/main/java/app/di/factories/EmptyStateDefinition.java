package app.di.factories;

import app.sizing.config.impl.SmallFigureConfig;

@q.j(
        d1 = {},
        d2 = {},
        mv = {1, 4, 1}
)
public final class EmptyStateDefinition extends q.a0.c.k implements q.a0.b.p_2 {
   public static final EmptyStateDefinition INSTANCE;

   static {
      EmptyStateDefinition instance = new EmptyStateDefinition();
      INSTANCE = instance;
   }

   public EmptyStateDefinition() {
      super(2);
   }

   // Scope and parameters are not used. Each call returns a new SmallFigureConfig, which
   // RunningModule pairs with StatsDefinition for FigureConfig.
   @Override
   public Object k(Object scopeObject, Object parametersObject) {
      w.a.c.p.a scope = (w.a.c.p.a) scopeObject;
      w.a.c.m.a parameters = (w.a.c.m.a) parametersObject;
      q.a0.c.j.f(scope, "$receiver");
      q.a0.c.j.f(parameters, "it");
      return new SmallFigureConfig();
   }
}
