package app.di.factories;

import app.tracker.data.ScreenConfig;
import app.ui.paywall.video.model.preset.DefaultPaymentVideo;
import support.outline.ParameterOutline;

@q.j(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class ComponentFactoryBuilder extends q.a0.c.k implements q.a0.b.p_2 {
    public static final ComponentFactoryBuilder INSTANCE = new ComponentFactoryBuilder();

    public ComponentFactoryBuilder() {
        super(2);
    }

    // Takes the screen config from the first definition parameter.
    @Override // q.a0.b.p_2
    public Object k(Object obj, Object obj2) {
        // obj must be a w.a.c.p.a, obj2 a w.a.c.m.a, and the first component a ScreenConfig, else
        // a ClassCastException is thrown.
        ScreenConfig screenConfig = (ScreenConfig) ParameterOutline.firstComponent((w.a.c.p.a) obj, "$receiver",
                (w.a.c.m.a) obj2, "<name for destructuring parameter 0>");
        return new DefaultPaymentVideo(screenConfig);
    }
}
