/*
 * Koin definition lambda that takes the Android Context held by the given scope and returns the
 * WorkManager instance obtained for that context.
 */
package app.di.factories;

import androidx.work.WorkManager;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

@Metadata(d1={}, d2={}, mv={1, 4, 1})
public final class ListProvider
extends Lambda
implements Function2 {
    public static final ListProvider INSTANCE = new ListProvider();

    public ListProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parametersHolder = (DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // androidContext must find a Context registered in this scope; the definition parameters
        // are null-checked above but otherwise ignored.
        return WorkManager.getInstance(ModuleExtKt.androidContext(scope));
    }
}
