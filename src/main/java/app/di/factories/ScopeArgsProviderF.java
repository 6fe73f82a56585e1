/*
 * Deferred argument lookup for a constructor. Each invoke() asks Koin's
 * InstanceBuilderKt.getArguments to resolve the constructor's parameters from the captured scope,
 * so nothing is resolved when this object is built.
 */
package app.di.factories;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.experimental.builder.InstanceBuilderKt;

import java.lang.reflect.Constructor;

@Metadata(
        d1 = {},
        d2 = {},
        mv = {1, 4, 1}
)
public final class ScopeArgsProviderF extends Lambda<Object[]> implements Function0<Object[]> {
   public final Constructor constructor;
   public final Scope scope;

   public ScopeArgsProviderF(Scope scope, Constructor constructor) {
      // Arity 0: invoke takes no arguments.
      super(0);
      this.scope = scope;
      this.constructor = constructor;
   }

   @Override
   public final Object[] invoke() {
      return InstanceBuilderKt.getArguments(this.constructor, this.scope);
   }
}
