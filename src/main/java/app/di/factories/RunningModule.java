/*
 * Fills a Koin module with bindings when the module DSL runs this lambda. Six root-scope factories
 * cover UnitLabels, RangeProvider, FitnessQuestion, VideoSource, IconResProvider and FigureConfig,
 * each keyed only by its class, with no qualifier or secondary types. The last three of these each
 * combine a pair of definition objects through ConditionalFactoryAlt. Three further scopes, named
 * by the ActualBodyTypeFragment, TargetBodyTypeFragment and TargetZonesFragment types, receive
 * their contents from separate definition lambdas. Saves and scope declarations happen in the
 * written order.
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
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.scope.ScopeDefinition;

import app.sizing.config.FigureConfig;
import app.zone.resources.IconResProvider;
import app.fitness.question.FitnessQuestion;
import app.ui.paywall.video.model.VideoSource;
import app.units.labels.RangeProvider;
import app.units.labels.UnitLabels;
import tech.torravel.running.ui.onboarding.body_type.actual.ActualBodyTypeFragment;
import tech.torravel.running.ui.onboarding.body_type.target.TargetBodyTypeFragment;
import tech.torravel.running.ui.onboarding.target_zones.TargetZonesFragment;

@Metadata(
        d1 = {},
        d2 = {},
        mv = {1, 4, 1}
)
public final class RunningModule extends Lambda implements Function1 {
   // Stateless shared instance handed to the module builder.
   public static final RunningModule INSTANCE;

   static {
      RunningModule instance = new RunningModule();
      INSTANCE = instance;
   }

   public RunningModule() {
      // Arity 1: the Module is the lambda's only argument.
      super(1);
   }

   @Override
   public Object invoke(Object moduleObject) {
      Module module = (Module) moduleObject;
      Intrinsics.checkNotNullParameter(module, "$receiver");
      UnitsProviderImplFactory unitLabelsFactory = UnitsProviderImplFactory.INSTANCE;
      ScopeDefinition unitLabelsScope = module.getRootScope();
      // Each binding gets its own Options object, all with the override and created-at-start flags
      // false, so no instance here is built when Koin starts.
      Options unitLabelsOptions = module.makeOptions(false, false);
      EmptyList noSecondaryTypes = EmptyList.INSTANCE;
      Kind factoryKind;
      // factoryKind is set once here and reused by the five later saves. Every root-scope binding
      // in this lambda is therefore a factory that builds a new instance per lookup.
      unitLabelsScope.save(new BeanDefinition<>(unitLabelsScope, Reflection.getOrCreateKotlinClass(UnitLabels.class), null, unitLabelsFactory, factoryKind = Kind.Factory, noSecondaryTypes, unitLabelsOptions, new Properties(), new Callbacks<>()), false);
      RangeProviderDefinition rangeProviderFactory = RangeProviderDefinition.INSTANCE;
      ScopeDefinition rangeProviderScope = module.getRootScope();
      Options rangeProviderOptions = module.makeOptions(false, false);
      rangeProviderScope.save(new BeanDefinition<>(rangeProviderScope, Reflection.getOrCreateKotlinClass(RangeProvider.class), null, rangeProviderFactory, factoryKind, noSecondaryTypes, rangeProviderOptions, new Properties(), new Callbacks<>()), false);
      ScreenViewFactory fitnessQuestionFactory = ScreenViewFactory.INSTANCE;
      ScopeDefinition fitnessQuestionScope = module.getRootScope();
      Options fitnessQuestionOptions = module.makeOptions(false, false);
      fitnessQuestionScope.save(new BeanDefinition<>(fitnessQuestionScope, Reflection.getOrCreateKotlinClass(FitnessQuestion.class), null, fitnessQuestionFactory, factoryKind, noSecondaryTypes, fitnessQuestionOptions, new Properties(), new Callbacks<>()), false);
      ResultWrapperFactory resultWrapperFactory = ResultWrapperFactory.INSTANCE;
      ComponentFactoryBuilder componentFactoryBuilder = ComponentFactoryBuilder.INSTANCE;
      // The VideoSource factory is one ConditionalFactoryAlt wrapping two definition objects,
      // passed as ResultWrapperFactory then ComponentFactoryBuilder. IconResProvider and
      // FigureConfig use the same pattern with their own pairs.
      ConditionalFactoryAlt videoSourceFactory = new ConditionalFactoryAlt(resultWrapperFactory, componentFactoryBuilder);
      ScopeDefinition videoSourceScope = module.getRootScope();
      Options videoSourceOptions = module.makeOptions(false, false);
      videoSourceScope.save(new BeanDefinition<>(videoSourceScope, Reflection.getOrCreateKotlinClass(VideoSource.class), null, videoSourceFactory, factoryKind, noSecondaryTypes, videoSourceOptions, new Properties(), new Callbacks<>()), false);
      // Declares a Koin scope named by the ActualBodyTypeFragment type and lets
      // SingleModuleBinding fill it. Its definitions are kept apart from the root-scope bindings
      // above.
      module.scope(new TypeQualifier(Reflection.getOrCreateKotlinClass(ActualBodyTypeFragment.class)), SingleModuleBinding.INSTANCE);
      module.scope(new TypeQualifier(Reflection.getOrCreateKotlinClass(TargetBodyTypeFragment.class)), CoreModuleDefinition.INSTANCE);
      StubDefinition stubDefinition = StubDefinition.INSTANCE;
      OnboardingDefinition onboardingDefinition = OnboardingDefinition.INSTANCE;
      ConditionalFactoryAlt iconResFactory = new ConditionalFactoryAlt(stubDefinition, onboardingDefinition);
      ScopeDefinition iconResScope = module.getRootScope();
      Options iconResOptions = module.makeOptions(false, false);
      iconResScope.save(new BeanDefinition<>(iconResScope, Reflection.getOrCreateKotlinClass(IconResProvider.class), null, iconResFactory, factoryKind, noSecondaryTypes, iconResOptions, new Properties(), new Callbacks<>()), false);
      StatsDefinition statsDefinition = StatsDefinition.INSTANCE;
      EmptyStateDefinition emptyStateDefinition = EmptyStateDefinition.INSTANCE;
      ConditionalFactoryAlt figureConfigFactory = new ConditionalFactoryAlt(statsDefinition, emptyStateDefinition);
      ScopeDefinition figureConfigScope = module.getRootScope();
      Options figureConfigOptions = module.makeOptions(false, false);
      figureConfigScope.save(new BeanDefinition<>(figureConfigScope, Reflection.getOrCreateKotlinClass(FigureConfig.class), null, figureConfigFactory, factoryKind, noSecondaryTypes, figureConfigOptions, new Properties(), new Callbacks<>()), false);
      // ModuleDefiner fills the scope named by TargetZonesFragment. This is declared after the
      // FigureConfig save.
      module.scope(new TypeQualifier(Reflection.getOrCreateKotlinClass(TargetZonesFragment.class)), ModuleDefiner.INSTANCE);
      // Returns Unit because the module builder expects a Unit-returning lambda.
      return Unit.INSTANCE;
   }
}
