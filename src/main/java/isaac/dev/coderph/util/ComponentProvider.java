/*
 * Supplies a RequestComponentBuilder, which is filled in and then built into a RequestComponent.
 */
package isaac.dev.coderph.util;

public interface ComponentProvider {
    RequestComponentBuilder newBuilder();
}
