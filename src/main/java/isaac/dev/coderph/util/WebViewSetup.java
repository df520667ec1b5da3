/*
 * Turns on JavaScript for the given WebView if it is off, then stores a wrapper of that view in
 * the inherited field.
 */
package isaac.dev.coderph.util;

import android.annotation.SuppressLint;
import android.webkit.WebView;

public final class WebViewSetup extends WebViewHolder {

    @SuppressLint("SetJavaScriptEnabled")
    public WebViewSetup(WebView webView) {
        if (!webView.getSettings().getJavaScriptEnabled()) {
            webView.getSettings().setJavaScriptEnabled(true);
        }
        wrapper = new WebViewWrapper(webView);
    }
}
