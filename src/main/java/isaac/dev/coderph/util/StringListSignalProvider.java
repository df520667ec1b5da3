/*
 * Holds the RequestConfig that a StringListSignalProvider is built from, stored as given.
 */
package isaac.dev.coderph.util;

public final class StringListSignalProvider {
    public final RequestConfig requestConfig;

    public StringListSignalProvider(RequestConfig requestConfig) {
        this.requestConfig = requestConfig;
    }
}
