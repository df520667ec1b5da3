/*
 * Returns the module's source field on each get(), reading it again every time.
 */
package isaac.dev.coderph.util;

public final class SourceSupplier implements InstanceFactory {
    public final SourceModule source;

    public SourceSupplier(SourceModule source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return source.source;
    }
}
