/*
 * Koin definition lambda that picks a step source from the Android context's hardware features and
 * returns a new instance on every call. The result is either a StepCounterSource or an
 * AccelerometerStepDetector, both built from that context and typed as AbstractSensorStepSource.
 */
package app.di.factories;

import kotlin.Metadata;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import android.content.Context;
import app.steps.listener.SensorType;
import app.steps.sensor.AbstractSensorStepSource;
import app.steps.sensor.AccelerometerStepDetector;
import app.steps.sensor.StepCounterSource;

@Metadata(
        d1 = {},
        d2 = {},
        mv = {1, 4, 1}
)
public final class StepSensorDefinition extends Lambda implements Function2 {
   public static final StepSensorDefinition INSTANCE;

   static {
      StepSensorDefinition instance = new StepSensorDefinition();
      INSTANCE = instance;
   }

   public StepSensorDefinition() {
      super(2);
   }

   @Override
   public Object invoke(Object scopeObject, Object parametersObject) {
      Scope scope = (Scope) scopeObject;
      DefinitionParameters parameters = (DefinitionParameters) parametersObject;
      Intrinsics.checkNotNullParameter(scope, "$receiver");
      Intrinsics.checkNotNullParameter(parameters, "it");
      // The context comes from the Koin scope, so it is the one registered with the container.
      Context context = ModuleExtKt.androidContext(scope);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(context, "context");
      // Uses the hardware step counter when the device has one, otherwise the accelerometer
      int ordinal = (context.getPackageManager().hasSystemFeature("android.hardware.sensor.stepcounter")
              ? SensorType.STEP_COUNTER : SensorType.ACCELEROMETER).ordinal();
      AbstractSensorStepSource stepSource;
      // Branches on the enum ordinal: 0 builds StepCounterSource, 1 builds
      // AccelerometerStepDetector, and any other value throws NoWhenBranchMatchedException.
      // Reordering SensorType's constants would change which source each feature check yields.
      if (ordinal != 0) {
         if (ordinal != 1) {
            throw new NoWhenBranchMatchedException();
         }

         stepSource = new AccelerometerStepDetector(context);
      } else {
         stepSource = new StepCounterSource(context);
      }

      // The lambda keeps no state between calls, so each lookup gets a newly built source.
      return stepSource;
   }
}
