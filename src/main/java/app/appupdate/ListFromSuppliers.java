/*
 * Builds Koin definition parameters by putting the item supplier's value first and appending every
 * value from the optional extras supplier's parameters.
 */
package app.appupdate;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.parameter.DefinitionParametersKt;

import kotlin.jvm.internal.SpreadBuilder;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class ListFromSuppliers extends Lambda implements Function0 {
    public final Function0 extras;
    public final Function0 item;

    public ListFromSuppliers(Function0 item, Function0 extras) {
        super(0);
        this.item = item;
        this.extras = extras;
    }

    @Override
    public Object invoke() {
        // The capacity of 2 counts parts, not values: one single item plus one spread array. For
        // example, item A with extras (B, C) gives parametersOf(A, B, C), and null extras give
        // parametersOf(A).
        SpreadBuilder spread = new SpreadBuilder(2);
        Object first = this.item.invoke();
        spread.add(first);
        Function0 extras = this.extras;
        DefinitionParameters parameters;
        Object[] values;
        // Missing extras contribute no values.
        if (extras == null || (parameters = (DefinitionParameters) extras.invoke()) == null || (values = parameters.getValues()) == null) {
            values = new Object[0];
        }
        spread.addSpread(values);
        Object[] array = new Object[spread.size()];
        return DefinitionParametersKt.parametersOf(spread.toArray(array));
    }
}
