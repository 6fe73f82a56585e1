/*
 * Koin definition lambda that ignores its scope and parameters beyond null checks and returns a
 * new SmallFigureConfig on every call. RunningModule passes it as the second function of the
 * ConditionalFactoryAlt behind FigureConfig.
 */
package app.di.factories;

import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.sizing.config.impl.SmallFigureConfig;

@Metadata(
        d1 = {},
        d2 = {},
        mv = {1, 4, 1}
)
public final class EmptyStateDefinition extends Lambda implements Function2 {
   public static final EmptyStateDefinition INSTANCE;

   static {
      EmptyStateDefinition instance = new EmptyStateDefinition();
      INSTANCE = instance;
   }

   public EmptyStateDefinition() {
      super(2);
   }

   @Override
   public Object invoke(Object scopeObject, Object parametersObject) {
      Scope scope = (Scope) scopeObject;
      DefinitionParameters parameters = (DefinitionParameters) parametersObject;
      Intrinsics.checkNotNullParameter(scope, "$receiver");
      // Both arguments are checked even though neither is read, so a null one still throws.
      Intrinsics.checkNotNullParameter(parameters, "it");
      return new SmallFigureConfig();
   }
}
