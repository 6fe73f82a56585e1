package app.di.factories;

import app.sizing.config.FigureConfig;
import app.zone.resources.IconResProvider;
import app.fitness.question.FitnessQuestion;
import app.ui.paywall.video.model.VideoSource;
import app.units.labels.RangeProvider;
import app.units.labels.UnitLabels;
import tech.torravel.running.ui.onboarding.body_type.actual.ActualBodyTypeFragment;
import tech.torravel.running.ui.onboarding.body_type.target.TargetBodyTypeFragment;
import tech.torravel.running.ui.onboarding.target_zones.TargetZonesFragment;

@q.j(
        d1 = {},
        d2 = {},
        mv = {1, 4, 1}
)
public final class RunningModule extends q.a0.c.k implements q.a0.b.l_2 {
   public static final RunningModule INSTANCE;

   static {
      RunningModule instance = new RunningModule();
      INSTANCE = instance;
   }

   public RunningModule() {
      super(1);
   }

   // Registers UnitLabels, RangeProvider, FitnessQuestion, VideoSource, IconResProvider and
   // FigureConfig into module.a. It also passes three fragment keys to module.d, interleaved in
   // the order written.
   @Override
   public Object m(Object moduleObject) {
      w.a.c.l.a module = (w.a.c.l.a) moduleObject;
      q.a0.c.j.f(module, "$receiver");
      UnitsProviderImplFactory unitLabelsFactory = UnitsProviderImplFactory.INSTANCE;
      w.a.c.p.c unitLabelsScope = module.a;
      w.a.c.h.d unitLabelsOptions = module.b(false, false);
      q.w.v_2 noSecondaryTypes = q.w.v_2.g;
      w.a.c.h.c factoryKind;
      // factoryKind is assigned only inside this call, and every later registration reads it. This
      // registration must stay first or the variable is read before assignment and compilation
      // fails.
      w.a.c.p.c.a(unitLabelsScope, new w.a.c.h.a<>(unitLabelsScope, q.a0.c.w_2.a(UnitLabels.class), null, unitLabelsFactory, factoryKind = w.a.c.h.c.Factory, noSecondaryTypes, unitLabelsOptions, null, null, 384, null), false, 2);
      UserFieldsRangeProviderFactory rangeProviderFactory = UserFieldsRangeProviderFactory.INSTANCE;
      w.a.c.p.c rangeProviderScope = module.a;
      w.a.c.h.d rangeProviderOptions = module.b(false, false);
      w.a.c.p.c.a(rangeProviderScope, new w.a.c.h.a<>(rangeProviderScope, q.a0.c.w_2.a(RangeProvider.class), null, rangeProviderFactory, factoryKind, noSecondaryTypes, rangeProviderOptions, null, null, 384, null), false, 2);
      ScreenViewFactory fitnessQuestionFactory = ScreenViewFactory.INSTANCE;
      w.a.c.p.c fitnessQuestionScope = module.a;
      w.a.c.h.d fitnessQuestionOptions = module.b(false, false);
      w.a.c.p.c.a(fitnessQuestionScope, new w.a.c.h.a<>(fitnessQuestionScope, q.a0.c.w_2.a(FitnessQuestion.class), null, fitnessQuestionFactory, factoryKind, noSecondaryTypes, fitnessQuestionOptions, null, null, 384, null), false, 2);
      ResultWrapperFactory resultWrapperFactory = ResultWrapperFactory.INSTANCE;
      ComponentFactoryBuilder componentFactoryBuilder = ComponentFactoryBuilder.INSTANCE;
      // VideoSource, IconResProvider and FigureConfig each get a separate ConditionalFactoryAlt
      // built from two definitions. The argument order is the one written here.
      ConditionalFactoryAlt videoSourceFactory = new ConditionalFactoryAlt(resultWrapperFactory, componentFactoryBuilder);
      w.a.c.p.c videoSourceScope = module.a;
      w.a.c.h.d videoSourceOptions = module.b(false, false);
      w.a.c.p.c.a(videoSourceScope, new w.a.c.h.a<>(videoSourceScope, q.a0.c.w_2.a(VideoSource.class), null, videoSourceFactory, factoryKind, noSecondaryTypes, videoSourceOptions, null, null, 384, null), false, 2);
      // Fragment classes go through module.d with a w.a.c.n.c key rather than through w.a.c.p.c.a.
      module.d(new w.a.c.n.c(q.a0.c.w_2.a(ActualBodyTypeFragment.class)), SingleModuleBinding.INSTANCE);
      module.d(new w.a.c.n.c(q.a0.c.w_2.a(TargetBodyTypeFragment.class)), CoreModuleDefinition.INSTANCE);
      StubDefinition stubDefinition = StubDefinition.INSTANCE;
      OnboardingDefinition onboardingDefinition = OnboardingDefinition.INSTANCE;
      ConditionalFactoryAlt iconResFactory = new ConditionalFactoryAlt(stubDefinition, onboardingDefinition);
      w.a.c.p.c iconResScope = module.a;
      w.a.c.h.d iconResOptions = module.b(false, false);
      w.a.c.p.c.a(iconResScope, new w.a.c.h.a<>(iconResScope, q.a0.c.w_2.a(IconResProvider.class), null, iconResFactory, factoryKind, noSecondaryTypes, iconResOptions, null, null, 384, null), false, 2);
      StatsDefinition statsDefinition = StatsDefinition.INSTANCE;
      EmptyStateDefinition emptyStateDefinition = EmptyStateDefinition.INSTANCE;
      // The second definition, EmptyStateDefinition, always produces a new SmallFigureConfig and
      // ignores the scope.
      ConditionalFactoryAlt figureConfigFactory = new ConditionalFactoryAlt(statsDefinition, emptyStateDefinition);
      w.a.c.p.c figureConfigScope = module.a;
      w.a.c.h.d figureConfigOptions = module.b(false, false);
      w.a.c.p.c.a(figureConfigScope, new w.a.c.h.a<>(figureConfigScope, q.a0.c.w_2.a(FigureConfig.class), null, figureConfigFactory, factoryKind, noSecondaryTypes, figureConfigOptions, null, null, 384, null), false, 2);
      module.d(new w.a.c.n.c(q.a0.c.w_2.a(TargetZonesFragment.class)), ModuleDefiner.INSTANCE);
      return q.u_2.a;
   }
}
