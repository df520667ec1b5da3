/*
 * Factory whose get returns the source holder's value field, read again on each call rather than
 * captured at construction.
 */
package isaac.dev.coderph.util;

public final class ValueProvider implements InstanceFactory {
    /** Value source */
    public final ValueHolder source;

    /** Constructor */
    public ValueProvider(ValueHolder source) {
        this.source = source;
    }

    /** {@inheritDoc} */
    @Override
    public final Object get() {
        return source.value;
    }

}
