/*
 * Acts as a Koin definition lambda that rejects a null scope or null parameters. Otherwise it
 * returns a new PurchaseApiModelMapper on each call, built from a fixed string argument.
 */
package app.di.factories;

import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.billing.mapper.PurchaseApiModelMapper;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class TrackerStoreFactory extends Lambda implements Function2 {
    public static final TrackerStoreFactory INSTANCE = new TrackerStoreFactory();

    public TrackerStoreFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope single = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(single, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // The parameters are checked but not otherwise read, so the mapper does not depend on what
        // the caller injects.
        return new PurchaseApiModelMapper("com.example.fitnessapp");
    }
}
