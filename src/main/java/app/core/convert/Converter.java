package app.core.convert;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns one value of type F into a value of type T.
 */
public interface Converter<F, T> {

    T convert(F from);

    /** The name the callers use for convert. */
    default T map(F from) {
        return convert(from);
    }

    /** Converts each element, keeping the order. */
    default List<T> mapList(List<? extends F> from) {
        List<T> result = new ArrayList<>(from.size());
        for (F item : from) {
            result.add(convert(item));
        }
        return result;
    }
}
