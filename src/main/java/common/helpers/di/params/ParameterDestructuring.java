/*
 * Forwards a Koin scope, its definition parameters and a name string for each to
 * StringConcat.resolveFromProvider and returns its result unchanged. The class holds no state and
 * cannot be instantiated.
 */
package common.helpers.di.params;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.text.StringConcat;

/** The first value of a Koin definition's parameters, after the receiver and parameter null checks. */
public final class ParameterDestructuring {
    private ParameterDestructuring() {}

    public static Object checkedFirstComponent(Scope scope, String scopeParam, DefinitionParameters params, String paramsParam) {
        return StringConcat.resolveFromProvider(scope, scopeParam, params, paramsParam);
    }
}
