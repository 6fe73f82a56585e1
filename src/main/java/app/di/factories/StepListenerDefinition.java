package app.di.factories;

import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.steps.counter.StepCounterManager;
import java.lang.ref.WeakReference;
import java.util.Objects;

@Metadata(
        d1 = {},
        d2 = {},
        mv = {1, 4, 1}
)
public final class StepListenerDefinition extends Lambda implements Function2 {
   public static final StepListenerDefinition INSTANCE;

   static {
      StepListenerDefinition instance = new StepListenerDefinition();
      INSTANCE = instance;
   }

   public StepListenerDefinition() {
      super(2);
   }

   @Override
   public Object invoke(Object scopeObject, Object parametersObject) {
      Scope scope = (Scope) scopeObject;
      DefinitionParameters parameters = (DefinitionParameters) parametersObject;
      Intrinsics.checkNotNullParameter(scope, "$receiver");
      Intrinsics.checkNotNullParameter(parameters, "it");
      StepCounterManager manager = (StepCounterManager) scope.get(Reflection.getOrCreateKotlinClass(StepCounterManager.class), null, null);
      // If scope.c returns null, this throws NullPointerException before any listener is created
      // or registered.
      Objects.requireNonNull(manager);
      StepCounterManager.StepListener listener = new StepCounterManager.StepListener();
      // The manager only holds a weak reference to each listener
      manager.listeners.add(new WeakReference<>(listener));
      // The caller must keep the returned listener reachable. Once it is dropped, the garbage
      // collector may clear the manager's entry, and the listener stops being seen.
      return listener;
   }
}
