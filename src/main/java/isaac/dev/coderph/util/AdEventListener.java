/*
 * Marker interface with no methods, for listeners that AdEventDispatcher notifies.
 */
package isaac.dev.coderph.util;

public interface AdEventListener {}
