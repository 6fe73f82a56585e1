package app.di.factories;

import android.content.Context;
import app.steps.listener.SensorType;
import app.steps.sensor.AbstractSensorStepSource;
import app.steps.sensor.AccelerometerStepDetector;
import app.steps.sensor.StepCounterSource;

@q.j(
        d1 = {},
        d2 = {},
        mv = {1, 4, 1}
)
public final class StepSensorDefinition extends q.a0.c.k implements q.a0.b.p_2 {
   public static final StepSensorDefinition INSTANCE;

   static {
      StepSensorDefinition instance = new StepSensorDefinition();
      INSTANCE = instance;
   }

   public StepSensorDefinition() {
      super(2);
   }

   @Override
   public Object k(Object scopeObject, Object parametersObject) {
      w.a.c.p.a scope = (w.a.c.p.a) scopeObject;
      w.a.c.m.a parameters = (w.a.c.m.a) parametersObject;
      q.a0.c.j.f(scope, "$receiver");
      q.a0.c.j.f(parameters, "it");
      Context context = q.f0.o.b.w0.m.p1.c.h(scope);
      q.a0.c.j.f(context, "context");
      q.a0.c.j.f(context, "context");
      // Uses the hardware step counter when the device has one, otherwise the accelerometer
      int ordinal = (context.getPackageManager().hasSystemFeature("android.hardware.sensor.stepcounter")
              ? SensorType.STEP_COUNTER : SensorType.ACCELEROMETER).ordinal();
      // Both branches yield an AbstractSensorStepSource, so callers get one type whichever sensor
      // is used.
      AbstractSensorStepSource stepSource;
      // The branch goes by ordinal, so STEP_COUNTER must stay first and ACCELEROMETER second in
      // SensorType. Reordering them swaps the two sources, and an ordinal above 1 throws.
      if (ordinal != 0) {
         if (ordinal != 1) {
            throw new q.k();
         }

         stepSource = new AccelerometerStepDetector(context);
      } else {
         stepSource = new StepCounterSource(context);
      }

      return stepSource;
   }
}
