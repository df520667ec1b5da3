/*
 * Empty final class without fields or methods.
 */
package isaac.dev.coderph.util;

public final class ControllableHandler {}
