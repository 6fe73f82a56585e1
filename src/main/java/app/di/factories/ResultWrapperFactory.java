package app.di.factories;

import app.tracker.data.ScreenConfig;
import app.ui.paywall.video.model.preset.MalePaymentVideo;
import common.helpers.di.params.ParameterDestructuring;

@q.j(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class ResultWrapperFactory extends q.a0.c.k implements q.a0.b.p_2 {
    public static final ResultWrapperFactory INSTANCE = new ResultWrapperFactory();

    public ResultWrapperFactory() {
        super(2);
    }

    @Override
    public Object k(Object obj, Object obj2) {
        // The first destructured parameter must be a ScreenConfig, or the cast throws. Each call
        // wraps it in a new MalePaymentVideo.
        ScreenConfig defaultConfig = (ScreenConfig) ParameterDestructuring.checkedFirstComponent((w.a.c.p.a) obj, "$receiver",
                (w.a.c.m.a) obj2, "<name for destructuring parameter 0>");
        return new MalePaymentVideo(defaultConfig);
    }
}
