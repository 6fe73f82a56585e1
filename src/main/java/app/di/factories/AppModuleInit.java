package app.di.factories;

import app.schedule.NotificationScheduler;
import app.notification.start.DailyYesterdayReportScheduleStrategy;
import app.notification.start.StartWorkoutNotification;
import app.notification.start.YesterdayWorkoutReportStrategy;

@q.j(
        d1 = {},
        d2 = {},
        mv = {1, 4, 1}
)
public final class AppModuleInit extends q.a0.c.k implements q.a0.b.l_2 {
   public static final AppModuleInit INSTANCE;

   static {
      AppModuleInit instance = new AppModuleInit();
      INSTANCE = instance;
   }

   public AppModuleInit() {
      super(1);
   }

   @Override
   public Object m(Object moduleObject) {
      w.a.c.l.a module = (w.a.c.l.a) moduleObject;
      q.a0.c.j.f(module, "$receiver");
      DailyReportScheduleDefinition dailyReportDefinition = DailyReportScheduleDefinition.INSTANCE;
      w.a.c.p.c dailyReportScope = module.a;
      w.a.c.h.d dailyReportOptions = module.b(false, false);
      q.w.v_2 noSecondaryTypes = q.w.v_2.g;
      w.a.c.h.c factoryKind;
      // factoryKind is assigned inside this argument list and read by the next two registrations.
      // Moving this call below them would stop the code compiling.
      w.a.c.p.c.a(dailyReportScope, new w.a.c.h.a<>(dailyReportScope, q.a0.c.w_2.a(DailyYesterdayReportScheduleStrategy.class), null, dailyReportDefinition, factoryKind = w.a.c.h.c.Factory, noSecondaryTypes, dailyReportOptions, null, null, 384, null), false, 2);
      StartWorkoutNotificationDefinition startWorkoutDefinition = StartWorkoutNotificationDefinition.INSTANCE;
      w.a.c.p.c startWorkoutScope = module.a;
      w.a.c.h.d startWorkoutOptions = module.b(false, false);
      w.a.c.p.c.a(startWorkoutScope, new w.a.c.h.a<>(startWorkoutScope, q.a0.c.w_2.a(StartWorkoutNotification.class), null, startWorkoutDefinition, factoryKind, noSecondaryTypes, startWorkoutOptions, null, null, 384, null), false, 2);
      YesterdayWorkoutReportDefinition yesterdayReportDefinition = YesterdayWorkoutReportDefinition.INSTANCE;
      w.a.c.p.c yesterdayReportScope = module.a;
      w.a.c.h.d yesterdayReportOptions = module.b(false, false);
      w.a.c.p.c.a(yesterdayReportScope, new w.a.c.h.a<>(yesterdayReportScope, q.a0.c.w_2.a(YesterdayWorkoutReportStrategy.class), null, yesterdayReportDefinition, factoryKind, noSecondaryTypes, yesterdayReportOptions, null, null, 384, null), false, 2);
      AlarmDefinition alarmDefinition = AlarmDefinition.INSTANCE;
      w.a.c.p.c alarmScope = module.a;
      w.a.c.h.d alarmOptions = module.b(false, false);
      // Unlike the three strategies above, NotificationScheduler is registered with
      // w.a.c.h.c.Single instead of factoryKind.
      w.a.c.p.c.a(alarmScope, new w.a.c.h.a<>(alarmScope, q.a0.c.w_2.a(NotificationScheduler.class), null, alarmDefinition, w.a.c.h.c.Single, noSecondaryTypes, alarmOptions, null, null, 384, null), false, 2);
      return q.u_2.a;
   }
}
