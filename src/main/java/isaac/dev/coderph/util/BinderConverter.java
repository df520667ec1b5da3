/*
 * Converts an untyped binder into a measurement manager; both are passed as plain Object.
 */
package isaac.dev.coderph.util;

public interface BinderConverter {
    Object asMeasurementManager(Object binder);
}
