/*
 * Declares no methods, so implementing it adds only the type itself.
 */
package isaac.dev.coderph.util;

public interface PlaceholderMarker {

}
