/*
 * Shows a bottom-sheet alert asking whether the user likes the app, with yes, no and cancel
 * handlers set through the builder config. When the view is created, it logs a screen-load event,
 * records the attempt date and count in preferences, and then starts the in-app review request
 * flow. Analytics, the view model and the review manager are each resolved from Koin on their
 * first read, through the lazy suppliers in this package.
 */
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
import app.rateus.RateUsFragment;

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

public final class RateUsDialog extends AlertBottomDialog {

    public static final int DEFAULT_VALUE = 0;
    /**
     * LazyThreadSafetyMode.NONE skips locking, so each of these lazies must first be read on a
     * single thread. That read is what runs the Koin lookup.
     */
    public final Lazy analytics = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AnalyticsLazy(this, null, null));
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazy(this, null, null));
    public final Lazy rateRepository = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RateRepositoryLazy(this, null, null));

    /**
     * Static helper that takes the dialog explicitly and logs a click event whose action parameter
     * is the given string.
     */
    public static final void trackRateAction(RateUsDialog dialog, String action) {
        ((AnalyticsManager) dialog.analytics.getValue()).trackEventWithParams(
                "rate_app__action__click",
                new Pair<>("action", action)
        );
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ((AnalyticsManager) analytics.getValue()).trackEventWithParams(
                "rate_app__screen__load",
                new Pair<>("version", "b")
        );
        // Records this rate-us attempt, then requests the review flow
        LocalDate now = LocalDate.now();
        RunningPreferences registerAttemptInteractorPrefs = getViewModel().getRegisterRateUsAttemptInteractor().prefsManager;
        KProperty[] properties = RunningPreferences.$$delegatedProperties;
        registerAttemptInteractorPrefs.setLastRateUsAttemptDate(now);
        // This is a read, increment and write: a stored count of 2 becomes 3. The date is written
        // before the count.
        int attempts = registerAttemptInteractorPrefs.getAmountRateUsAttempts() + 1;
        registerAttemptInteractorPrefs.setAmountRateUsAttempts(attempts);
        RateUsViewModel rateUsViewModel = getViewModel();
        // The review flow starts only after the attempt is stored, so the count includes this
        // showing whatever the flow does.
        new RequestReviewInfoFlow(rateUsViewModel.scope, rateUsViewModel).run();
    }

    @Override
    public Function1<AlertBottomDialog.Builder, Unit> provideBuilderConfig() {
        final class BuilderConfig extends RateUsFragment {
            @Override
            public Object invoke(Object o) {
                AlertBottomDialog.Builder builder = (AlertBottomDialog.Builder) o;
                Intrinsics.checkNotNullParameter(builder, "$receiver");
                builder.setTitle(R.string.rate_us_do_you_like_app, null);
                builder.setPositiveButton(R.string.action_yes, false, false, new RateUsYesAction(this));
                builder.setNegativeButton(R.string.action_no, true, new RateUsNoAction(this));
                RateUsSkipAction skipAction = new RateUsSkipAction(this);
                // Cancelling the sheet, such as with back or an outside tap, goes to the skip
                // action rather than the No button's action.
                builder.getConfig().onCancelListener = skipAction;
                return Unit.INSTANCE;
            }

            public BuilderConfig() {
                super(RateUsDialog.this);
            }
        }
        return new BuilderConfig();
    }

    /**
     * The first call triggers the Koin view-model lookup through ViewModelLazy. Later calls return
     * the cached instance.
     */
    public final RateUsViewModel getViewModel() {
        return (RateUsViewModel) this.viewModel.getValue();
    }
}
