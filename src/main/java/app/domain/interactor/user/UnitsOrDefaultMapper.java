/*
 * Stateless mapping function that turns a units label string into a Units value.
 */
package app.domain.interactor.user;

import androidx.arch.core.util.Function;

import app.units2.Units;

public final class UnitsOrDefaultMapper<I, O> implements Function {
    /**
     * One shared instance is enough because apply keeps no state.
     */
    public static final UnitsOrDefaultMapper INSTANCE = new UnitsOrDefaultMapper<>();

    @Override
    public Object apply(Object obj) {
        String str = (String) obj;
        return Units.companion.fromLabel(str);
    }
}
