/*
 * Settings block for FirebaseRemoteConfigSettings that sets the minimum fetch interval to zero, so
 * each fetch goes to the backend instead of being served from values cached within an interval. It
 * keeps no state, so every caller shares the single INSTANCE.
 */
package app.appupdate;

import kotlin.Metadata;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class ZeroFetchIntervalAction extends Lambda implements Function1 {
    public static final ZeroFetchIntervalAction INSTANCE = new ZeroFetchIntervalAction();

    public ZeroFetchIntervalAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        FirebaseRemoteConfigSettings.Builder settings = (FirebaseRemoteConfigSettings.Builder) obj;
        Intrinsics.checkNotNullParameter(settings, "$receiver");
        settings.setMinimumFetchIntervalInSeconds(0L);
        return Unit.INSTANCE;
    }
}
