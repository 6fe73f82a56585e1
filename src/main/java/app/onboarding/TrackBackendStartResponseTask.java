package app.onboarding;

import android.os.Looper;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import analytics.AppsFlyerAnalytics;
import app.analytics.tracker.AnalyticsTracker;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Metadata;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

@Metadata(
    mv = {1, 4, 1},
    d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\u0002\u001a\u00020\u0001*\u00020\0H\u008a@\u00a2\u0006\u0004\b\u0002\u0010\u0003",
    d2 = {"Lr/a/g0;", "Lq/u;", "k", "(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;"}
)
@DebugMetadata(
    c = "tech.torravel.running.ui.start.BaseStartActivity$trackBackendStartResponse$1",
    f = "BaseStartActivity.kt",
    l = {},
    m = "invokeSuspend"
)
public final class TrackBackendStartResponseTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseStartActivity activity;
    public final String tag;

    public TrackBackendStartResponseTask(BaseStartActivity activity, String tag, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.tag = tag;
    }

    /** The start screen's call: runs the task on the calling (background) thread. */
    public TrackBackendStartResponseTask(BaseStartActivity activity, String tag) {
        this(activity, tag, null);
    }

    public final void run() {
        invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Continuation completion = (Continuation) p2;
        Intrinsics.checkNotNullParameter(completion, "completion");
        TrackBackendStartResponseTask task = new TrackBackendStartResponseTask(this.activity, this.tag, completion);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (Continuation<Unit>) (Continuation) new TrackBackendStartResponseTask(this.activity, this.tag, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Pair[] pairs = new Pair[3];
        pairs[0] = new Pair<>("ab_test_name", this.tag);
        AnalyticsTracker advertisingTracker = new AnalyticsTracker(this.activity);
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            throw new IllegalStateException("Calling this from your main thread can lead to deadlock");
        }
        String id;
        try {
            AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(advertisingTracker.context);
            Intrinsics.checkNotNullExpressionValue(advertisingIdInfo, "AdvertisingIdClient.getAdvertisingIdInfo(context)");
            id = advertisingIdInfo.getId();
            Intrinsics.checkNotNullExpressionValue(id, "AdvertisingIdClient.getA\u2026rtisingIdInfo(context).id");
        } catch (Exception exception) {
            advertisingTracker.logger.error(AnalyticsTracker.TAG, "receiving advertising id error", exception);
            id = "null";
        }
        pairs[1] = new Pair<>("idfa", id);
        ArrayList list = new ArrayList<>();

        for (Object element : this.activity.getAnalytics().trackers) {
            if (element instanceof AppsFlyerAnalytics) {
                list.add(element);
            }
        }

        AppsFlyerAnalytics appsFlyer = (AppsFlyerAnalytics) CollectionsKt.first(list);
        String appsFlyerUID = appsFlyer.appsFlyer.getAppsFlyerUID(appsFlyer.application);
        pairs[2] = new Pair<>("appsFlyerID", appsFlyerUID);
        Map params = MapsKt.mapOf(pairs);
        this.activity.getAnalytics().sendUserProperties(params);
        this.activity.getAnalytics().trackEvent("backend_start_response", params);
        return Unit.INSTANCE;
    }
}
