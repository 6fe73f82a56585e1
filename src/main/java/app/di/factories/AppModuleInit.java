/*
 * Registers four Koin bean definitions in a module's root scope when the module DSL runs this
 * lambda. Three notification strategies are bound as factories, so each lookup builds a fresh
 * instance from its definition object. NotificationScheduler is bound as a single shared instance.
 * Each definition is keyed only by its primary class, with no qualifier and no secondary types,
 * and the saves run in the order written.
 */
package app.di.factories;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Callbacks;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.scope.ScopeDefinition;

import app.schedule.NotificationScheduler;
import app.notification.start.DailyYesterdayReportScheduleStrategy;
import app.notification.start.StartWorkoutNotification;
import app.notification.start.YesterdayWorkoutReportStrategy;

@Metadata(
        d1 = {},
        d2 = {},
        mv = {1, 4, 1}
)
public final class AppModuleInit extends Lambda implements Function1 {
   // Shared stateless instance that AppModule passes to ModuleKt.module.
   public static final AppModuleInit INSTANCE;

   static {
      AppModuleInit instance = new AppModuleInit();
      INSTANCE = instance;
   }

   public AppModuleInit() {
      // Arity 1: the lambda takes the Module as its only argument.
      super(1);
   }

   @Override
   public Object invoke(Object moduleObject) {
      Module module = (Module) moduleObject;
      // A null module throws here, before any definition is saved.
      Intrinsics.checkNotNullParameter(module, "$receiver");
      DailyReportScheduleDefinition dailyReportDefinition = DailyReportScheduleDefinition.INSTANCE;
      ScopeDefinition dailyReportScope = module.getRootScope();
      // Each binding gets its own Options with the override and created-at-start flags false, so
      // nothing here is created eagerly when Koin starts.
      Options dailyReportOptions = module.makeOptions(false, false);
      EmptyList noSecondaryTypes = EmptyList.INSTANCE;
      Kind factoryKind;
      // factoryKind is assigned inline here and reused by the next two saves, so changing it here
      // changes all three strategy bindings.
      dailyReportScope.save(new BeanDefinition<>(dailyReportScope, Reflection.getOrCreateKotlinClass(DailyYesterdayReportScheduleStrategy.class), null, dailyReportDefinition, factoryKind = Kind.Factory, noSecondaryTypes, dailyReportOptions, new Properties(), new Callbacks<>()), false);
      StartWorkoutNotificationDefinition startWorkoutDefinition = StartWorkoutNotificationDefinition.INSTANCE;
      ScopeDefinition startWorkoutScope = module.getRootScope();
      Options startWorkoutOptions = module.makeOptions(false, false);
      startWorkoutScope.save(new BeanDefinition<>(startWorkoutScope, Reflection.getOrCreateKotlinClass(StartWorkoutNotification.class), null, startWorkoutDefinition, factoryKind, noSecondaryTypes, startWorkoutOptions, new Properties(), new Callbacks<>()), false);
      YesterdayWorkoutReportDefinition yesterdayReportDefinition = YesterdayWorkoutReportDefinition.INSTANCE;
      ScopeDefinition yesterdayReportScope = module.getRootScope();
      Options yesterdayReportOptions = module.makeOptions(false, false);
      yesterdayReportScope.save(new BeanDefinition<>(yesterdayReportScope, Reflection.getOrCreateKotlinClass(YesterdayWorkoutReportStrategy.class), null, yesterdayReportDefinition, factoryKind, noSecondaryTypes, yesterdayReportOptions, new Properties(), new Callbacks<>()), false);
      AlarmDefinition alarmDefinition = AlarmDefinition.INSTANCE;
      ScopeDefinition alarmScope = module.getRootScope();
      Options alarmOptions = module.makeOptions(false, false);
      // Kind.Single is used instead of factoryKind, so every lookup of NotificationScheduler in
      // this container gets the same instance.
      alarmScope.save(new BeanDefinition<>(alarmScope, Reflection.getOrCreateKotlinClass(NotificationScheduler.class), null, alarmDefinition, Kind.Single, noSecondaryTypes, alarmOptions, new Properties(), new Callbacks<>()), false);
      return Unit.INSTANCE;
   }
}
