package tech.torravel.running.ui.rate_us;

import kotlin.LazyThreadSafetyMode;

import android.os.Bundle;
import android.view.View;

import app.analytics.AnalyticsManager;
import app.ui.base.BaseViewModel;
import app.ui.dialog.AlertBottomDialog;
import app.storage.prefs.RunningPreferences;
import app.rateus.RateUsNoAction;
import app.rateus.RateUsSkipAction;
import app.rateus.RateUsViewModel;
import app.rateus.RateUsYesAction;
import app.rateus.RequestReviewInfoFlow;

import java.time.LocalDate;

import map.gps.runningforweightloss.runningtracker.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;

/**
 * Bottom dialog asking whether the user likes the app. Yes, no and dismissal each run their own
 * action, and each view creation counts as one rate-us attempt.
 */
public final class RateUsDialog extends AlertBottomDialog {

    public static final int DEFAULT_VALUE = 0;
    public final Lazy analytics = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AnalyticsLazy(this, null, null));
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazy(this, null, null));
    public final Lazy rateRepository = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RateRepositoryLazy(this, null, null));

    /**
     * Static so the button actions can log which choice was made, sent as the "action" parameter
     * of a single event.
     */
    public static final void trackRateAction(RateUsDialog dialog, String action) {
        ((AnalyticsManager) dialog.analytics.getValue()).trackEventWithParams(
                "rate_app__action__click",
                new Pair<>("action", action)
        );
    }

    @Override
    public void z0(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.z0(view, bundle);
        ((AnalyticsManager) analytics.getValue()).trackEventWithParams(
                "rate_app__screen__load",
                new Pair<>("version", "b")
        );
        // Records this rate-us attempt, then requests the review flow
        LocalDate now = LocalDate.now();
        // Runs on every z0 call, so each call rewrites the attempt date and adds one to the count.
        RunningPreferences registerAttemptInteractorPrefs = getViewModel().registerAttemptInteractor.prefs;
        KProperty[] properties = RunningPreferences.$$delegatedProperties;
        registerAttemptInteractorPrefs.lastRateUsAttemptDate$delegate.a(registerAttemptInteractorPrefs, properties[6], now);
        // The count is read, then written back plus one: a stored 2 becomes 3. properties[6] and
        // properties[8] must stay paired with the date and count delegates.
        int attempts = registerAttemptInteractorPrefs.getAmountRateUsAttempts() + 1;
        registerAttemptInteractorPrefs.amountRateUsAttempts$delegate.a(registerAttemptInteractorPrefs, properties[8], attempts);
        RateUsViewModel rateUsViewModel = getViewModel();
        // Mask 7 leaves the first three launch arguments at their defaults. Only the review-info
        // block is supplied.
        BaseViewModel.launch$default(rateUsViewModel, null, null, false, new RequestReviewInfoFlow(rateUsViewModel, null), 7, null);
    }

    @Override
    public Function1<AlertBottomDialog.Builder, Unit> provideBuilderConfig() {
        final class BuilderConfig extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                AlertBottomDialog.Builder builder = (AlertBottomDialog.Builder) o;
                Intrinsics.checkNotNullParameter(builder, "$receiver");
                AlertBottomDialog.Builder.setTitle$default(builder, R.string.rate_us_do_you_like_app, null, 2);
                AlertBottomDialog.Builder.setPositiveButton$default(builder, R.string.action_yes, false, false, new RateUsYesAction(this), 4);
                AlertBottomDialog.Builder.setNegativeButton$default(builder, R.string.action_no, false, new RateUsNoAction(this), 2);
                RateUsSkipAction skipAction = new RateUsSkipAction(this);
                // Dismissal is wired to the skip action, separate from the yes and no handlers.
                builder.params.onDismiss = skipAction;
                return Unit.INSTANCE;
            }

            public BuilderConfig() {
                super(1);
            }
        }
        return new BuilderConfig();
    }

    public final RateUsViewModel getViewModel() {
        return (RateUsViewModel) this.viewModel.getValue();
    }
}
