package app.appupdate;

import kotlin.Metadata;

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
        b.f.d.u.k.b_2 settings = (b.f.d.u.k.b_2) obj;
        Intrinsics.checkNotNullParameter(settings, "$receiver");
        settings.b_5 = 0L;
        return Unit.INSTANCE;
    }
}
