/*
 * Works as a two-argument Kotlin lambda that reads a ScreenConfig from a Koin Scope and
 * DefinitionParameters pair and returns a new DefaultPaymentVideo built around it on each call.
 */
package app.di.factories;

import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.tracker.data.ScreenConfig;
import app.ui.paywall.video.model.preset.DefaultPaymentVideo;
import support.outline.ParameterOutline;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class ComponentFactoryBuilder extends Lambda implements Function2 {
    public static final ComponentFactoryBuilder INSTANCE = new ComponentFactoryBuilder();

    public ComponentFactoryBuilder() {
        // Arity 2 matches the two parameters of invoke.
        super(2);
    }

    // Takes the screen config from the first definition parameter.
    @Override // q.a0.b.p_2
    public Object invoke(Object obj, Object obj2) {
        // Each of the three casts throws ClassCastException when its object is of another type.
        ScreenConfig screenConfig = (ScreenConfig) ParameterOutline.firstComponent((Scope) obj, "$receiver",
                (DefinitionParameters) obj2, "<name for destructuring parameter 0>");
        return new DefaultPaymentVideo(screenConfig);
    }
}
