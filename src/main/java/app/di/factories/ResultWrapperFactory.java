/*
 * Acts as a Koin definition lambda. It takes the first injected parameter as a ScreenConfig and
 * returns a new MalePaymentVideo built from it. A new instance is made on every call.
 */
package app.di.factories;

import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.tracker.data.ScreenConfig;
import app.ui.paywall.video.model.preset.MalePaymentVideo;
import common.helpers.di.params.ParameterDestructuring;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class ResultWrapperFactory extends Lambda implements Function2 {
    public static final ResultWrapperFactory INSTANCE = new ResultWrapperFactory();

    public ResultWrapperFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException if the first parameter is a non-null value of another
        // type.
        ScreenConfig defaultConfig = (ScreenConfig) ParameterDestructuring.checkedFirstComponent((Scope) obj, "$receiver",
                (DefinitionParameters) obj2, "<name for destructuring parameter 0>");
        return new MalePaymentVideo(defaultConfig);
    }
}
