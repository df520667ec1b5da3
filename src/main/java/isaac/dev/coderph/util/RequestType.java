/*
 * Request types; UNKNOWN is the only constant, so its ordinal is 0.
 */
package isaac.dev.coderph.util;

public enum RequestType {
    UNKNOWN
}
