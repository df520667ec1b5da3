/*
 * Holds a mutable WebViewWrapper for subclasses. It is null until assigned.
 */
package isaac.dev.coderph.util;

public abstract class WebViewHolder {
    public WebViewWrapper wrapper;
}
