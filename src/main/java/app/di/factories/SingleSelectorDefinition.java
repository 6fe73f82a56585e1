/*
 * Koin definition lambda that builds a new SingleSelectorControllerImpl around a SingleItemSource
 * obtained from the call's scope and parameters.
 */
package app.di.factories;

import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.ui.selector.base.single.SingleSelector.SingleItemSource;
import tech.torravel.fitapps_base.ui.base.controller.selector.single.SingleSelectorControllerImpl;

@Metadata(
        d1 = {},
        d2 = {},
        mv = {1, 4, 1}
)
public final class SingleSelectorDefinition extends Lambda implements Function2 {
   public static final SingleSelectorDefinition INSTANCE;

   static {
      SingleSelectorDefinition instance = new SingleSelectorDefinition();
      INSTANCE = instance;
   }

   public SingleSelectorDefinition() {
      super(2);
   }

   @Override
   public Object invoke(Object scopeObject, Object parametersObject) {
      // The value StringConcat.resolveFromProvider returns is cast to SingleItemSource, so a value
      // of another type throws ClassCastException here.
      SingleItemSource callback = (SingleItemSource) app.text.StringConcat.resolveFromProvider((Scope) scopeObject, "$receiver",
              (DefinitionParameters) parametersObject, "<name for destructuring parameter 0>");
      // A null source throws before the controller is constructed, so the controller never
      // receives null.
      Intrinsics.checkNotNullParameter(callback, "callback");
      return new SingleSelectorControllerImpl<>(callback);
   }
}
