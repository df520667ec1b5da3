/*
 * Groups a host, a WebView, a web client, a name and a prefix, and gives each instance its own
 * empty callback list and an empty handler map keyed by string.
 */
package isaac.dev.coderph.util;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class WebBridge {
    public final List<BridgeCallback> callbacks;
    /**
     * Starts empty, with a new map per instance.
     */
    public final Map<String, BridgeCallback> handlers;
    public final BridgeHost host;
    public final String name;
    public final String prefix;
    public final BridgeWebClient webClient;
    public final WebView webView;

    public WebBridge(BridgeHost host, WebView view, String prefix, String name, BridgeWebClient webClient) {
        ArrayList arrayList = new ArrayList();
        this.callbacks = arrayList;
        this.handlers = new HashMap();
        this.host = host;
        this.webView = view;
        this.webClient = webClient;
        this.name = name;
        this.prefix = prefix;
    }

}
