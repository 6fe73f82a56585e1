/*
 * Koin definition function, shared through INSTANCE, that turns a scope and its definition
 * parameters into a new MultiSelectorControllerImpl driven by a GroupSelector.GroupCallbacks.
 */
package app.di.factories;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.ui.selector.base.grouped.GroupSelector;
import tech.torravel.fitapps_base.ui.base.controller.selector.multi.MultiSelectorControllerImpl;
import app.text.StringConcat;

public final class MultiSelectorControllerFactory extends Lambda implements Function2 {
    public static final MultiSelectorControllerFactory INSTANCE = new MultiSelectorControllerFactory();

    public MultiSelectorControllerFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parametersHolder) {
        // The callback comes from StringConcat.resolveFromProvider given the scope and parameters;
        // a non-null result of another type fails this cast with ClassCastException.
        GroupSelector.GroupCallbacks callback = (GroupSelector.GroupCallbacks) StringConcat.resolveFromProvider((Scope) scope, "$receiver", (DefinitionParameters) parametersHolder, "<name for destructuring parameter 0>");
        // A null callback throws here, before any controller is built.
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Each call builds a fresh controller; nothing is kept between calls.
        return new MultiSelectorControllerImpl<>(callback);
    }
}
