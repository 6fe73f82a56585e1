/*
 * Supplies a Koin definition as a two-argument Kotlin lambda with one shared INSTANCE. invoke
 * casts its arguments to the Scope and the DefinitionParameters and rejects either if null. It
 * then returns a new RegularFlabbyBodyTypeOptions each call, using neither argument.
 */
package app.di.factories;

import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.bodytype.current.impl.RegularFlabbyBodyTypeOptions;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class ModelFactory extends Lambda implements Function2 {
    public static final ModelFactory INSTANCE = new ModelFactory();

    public ModelFactory() {
        super(2);
    }

    @Override // q.a0.b.p_2
    public Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) argument;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new RegularFlabbyBodyTypeOptions();
    }
}
