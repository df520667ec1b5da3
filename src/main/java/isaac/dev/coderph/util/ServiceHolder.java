/*
 * Holds one SharedService, created at class initialization and shared through a static field.
 */
package isaac.dev.coderph.util;

public final class ServiceHolder {
    public static final SharedService SERVICE = new SharedService();
}
