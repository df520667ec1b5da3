/*
 * Backs a fixed-size list with a private copy of the varargs array.
 */
package isaac.dev.coderph.util;

import java.util.AbstractList;

/** An immutable list of the given values. */
public class ValueList<E> extends AbstractList<E> {
    private final Object[] values;

    @SafeVarargs
    public ValueList(E... values) {
        // Because the array is cloned, later writes to the caller's array leave this list
        // unchanged. AbstractList's set, add and remove throw UnsupportedOperationException.
        this.values = values.clone();
    }

    @SuppressWarnings("unchecked")
    @Override
    public final E get(int index) {
        // An index outside 0 to size minus 1 fails with ArrayIndexOutOfBoundsException from the
        // array access.
        return (E) values[index];
    }

    @Override
    public final int size() {
        return values.length;
    }
}
