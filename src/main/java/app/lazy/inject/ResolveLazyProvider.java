/*
 * Supplier that wraps the stored UserRepository into Koin definition parameters each time it is
 * invoked, the form Koin lookups take as their parameters argument.
 */
package app.lazy.inject;

import app.data.repository.UserRepository;
import kotlin.jvm.functions.Function0;
import org.koin.core.parameter.DefinitionParametersKt;

import kotlin.jvm.internal.Lambda;

public final class ResolveLazyProvider extends Lambda implements Function0 {
    public final UserRepository $this_resolveLazy;

    public ResolveLazyProvider(UserRepository userRepository) {
        super(0);
        this.$this_resolveLazy = userRepository;
    }

    @Override
    public Object invoke() {
        return DefinitionParametersKt.parametersOf(this.$this_resolveLazy);
    }
}
