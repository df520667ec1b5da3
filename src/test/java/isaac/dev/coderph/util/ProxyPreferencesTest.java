/*
 * Runs ProxyPreferences under Robolectric against the app's shared preferences. The tests check
 * how the proxy host and port follow from the payload and proxy switches, and that the plain
 * getters read their keys. They also check how saveServer and saveNetwork copy one JSON entry into
 * preferences and label the network mode in a TextView. Preferences are written with commit, so
 * the values are in place before ProxyPreferences reads them.
 */
package isaac.dev.coderph.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.pub.shapla.vpn.R;

import isaac.dev.coderph.MainApplication;

import org.json.JSONException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProxyPreferencesTest {
    private static final String SERVERS = "[" + server("Auto", "auto.example", true) + "," + server("First", "one.example", false)
            + "," + server("Second", "two.example", true) + "]";

    private SharedPreferences prefs;
    private ProxyPreferences proxyPreferences;
    private TextView netInfo;

    /**
     * Builds one server object; WarnMsg is always true and only name, host and Torrent vary.
     */
    private static String server(String name, String host, boolean torrent) {
        return "{\"Name\":\"" + name + "\",\"ServerHost\":\"" + host + "\",\"WarnMsg\":true,\"Torrent\":" + torrent + "}";
    }

    /**
     * Builds a one-entry network array in which only VPNMod and UDPMod vary, so saveNetwork's
     * copied fields can be checked as one joined string.
     */
    private static String network(int vpnMod, boolean udp) {
        return "[{\"Name\":\"Net\",\"Info\":\"i\",\"FrontQuery\":\"f\",\"BackQuery\":\"b\",\"HttpPayload\":\"h\","
                + "\"SslPayload\":\"s\",\"Sni\":\"sni\",\"Direct\":\"d\",\"DefaultProxy\":true,\"useWss\":false,"
                + "\"WssPort\":\"443\",\"CustomProxy\":\"p:1\",\"UDPMod\":" + udp + ",\"VPNMod\":" + vpnMod + "}]";
    }

    @Before
    public void setUp() {
        // ProxyPreferences is expected to read this same store, so the tests write straight into
        // it.
        prefs = MainApplication.preferences;
        proxyPreferences = new ProxyPreferences();
        netInfo = new TextView(RuntimeEnvironment.getApplication());
        netInfo.setText("old");
    }

    /**
     * Sets the two switches, DefaultProxy and CustomProxy, plus fixed fallbacks: custom host ch,
     * custom port cp, server host server.example and default port 3128.
     */
    private void put(boolean customPayload, boolean customProxy, boolean defaultProxy, String customProxyValue) {
        prefs.edit().putBoolean("custom_payload_key", customPayload).putBoolean("custom_proxy", customProxy)
                .putBoolean("DefaultProxy", defaultProxy).putString("CustomProxy", customProxyValue)
                .putString("custom_proxy_host", "ch").putString("custom_proxy_port", "cp")
                .putString("ServerHost", "server.example").putString("DefSquidPort", "3128").commit();
    }

    private String endpoint() {
        return proxyPreferences.getProxyHost() + "|" + proxyPreferences.getProxyPort();
    }

    @Test
    public void proxyEndpointFollowsPayloadAndProxySettings() {
        // Custom payload with custom proxy uses the custom_proxy_host and custom_proxy_port keys.
        put(true, true, false, "x:1");
        assertEquals("ch|cp", endpoint());
        // Custom payload without custom proxy falls back to ServerHost and DefSquidPort.
        put(true, false, false, "x:1");
        assertEquals("server.example|3128", endpoint());
        // Without custom payload, DefaultProxy true also gives the server and 3128, and
        // CustomProxy is ignored.
        put(false, true, true, "x:1");
        assertEquals("server.example|3128", endpoint());
        // Otherwise CustomProxy is split at the colon: an empty host part falls back to
        // ServerHost, an empty port part to DefSquidPort, and an empty value to both.
        put(false, false, false, "proxy.example:8080");
        assertEquals("proxy.example|8080", endpoint());
        put(false, false, false, ":8080");
        assertEquals("server.example|8080", endpoint());
        put(false, false, false, "proxy.example:");
        assertEquals("proxy.example|3128", endpoint());
        put(false, false, false, "");
        assertEquals("server.example|3128", endpoint());
    }

    @Test
    public void plainGettersReadTheirKeys() {
        prefs.edit().putString("Password", "pw").putString("Username", "user").putString("BackQuery", "back")
                .putString("FrontQuery", "front").putString("ServerHost", "host").commit();
        assertEquals("pw|user|back|front|host", proxyPreferences.getPassword() + "|" + proxyPreferences.getUsername() + "|"
                + proxyPreferences.getBackQuery() + "|" + proxyPreferences.getFrontQuery() + "|" + proxyPreferences.getServerHost());
    }

    @Test
    public void saveServerStoresTheChosenServer() throws JSONException {
        // Index 3 selects the third entry, Second, so positions count from 1, and ServerSpin
        // stores the index as given.
        proxyPreferences.saveServer(3, SERVERS);
        assertEquals("Second", prefs.getString("ServerName", null));
        assertEquals("two.example", prefs.getString("ServerHost", null));
        assertTrue(prefs.getBoolean("WarnMsg", false));
        assertTrue(prefs.getBoolean("Torrent", false));
        assertEquals(3, prefs.getInt("ServerSpin", -1));
    }

    @Test
    public void saveServerAtZeroPicksAnyIndexAndMissingKeyThrows() throws JSONException {
        // Index 0 is given a one-entry list, so whichever entry is chosen the result is Only;
        // ServerSpin still stores 0.
        proxyPreferences.saveServer(0, "[" + server("Only", "only.example", false) + "]");
        assertEquals("Only", prefs.getString("ServerName", null));
        assertEquals(0, prefs.getInt("ServerSpin", -1));
        // The entry lacks WarnMsg and Torrent, so the save throws partway: ServerHost b is already
        // written, while ServerSpin keeps its earlier 0.
        assertThrows(JSONException.class, () -> proxyPreferences.saveServer(1, "[{\"Name\":\"Broken\",\"ServerHost\":\"b\"}]"));
        assertEquals("b", prefs.getString("ServerHost", null));
        assertEquals(0, prefs.getInt("ServerSpin", -1));
    }

    @Test
    public void saveNetworkStoresEntryAndModeLabel() throws JSONException {
        // Mode 5 without UDP copies every field and labels the view SSL>INJECT>Proxy; other tests
        // pass null for the layout argument.
        proxyPreferences.saveNetwork(0, network(5, false), netInfo, new RelativeLayout(RuntimeEnvironment.getApplication()));
        assertEquals("Net|i|f|b|h|s|sni|d|443|p:1", prefs.getString("NetworkName", null) + "|" + prefs.getString("Info", null) + "|"
                + prefs.getString("FrontQuery", null) + "|" + prefs.getString("BackQuery", null) + "|" + prefs.getString("HttpPayload", null)
                + "|" + prefs.getString("SslPayload", null) + "|" + prefs.getString("Sni", null) + "|" + prefs.getString("Direct", null)
                + "|" + prefs.getString("WssPort", null) + "|" + prefs.getString("CustomProxy", null));
        assertTrue(prefs.getBoolean("DefaultProxy", false));
        assertFalse(prefs.getBoolean("useWss", true));
        assertEquals(0, prefs.getInt("NetworkSpin", -1));
        assertEquals(5, prefs.getInt("VPNMod", -1));
        assertEquals("SSL>INJECT>Proxy", netInfo.getText().toString());
    }

    @Test
    public void saveNetworkLabelsEachModeAndUdpOverAll() throws JSONException {
        // Modes 0 to 5 each have a label and mode 6 clears the text; with UDPMod true the label is
        // UDP whatever the mode.
        String[] labels = {"DIRECT", "SSL/TLS", "INJECT", "SSL Payload", "SSL Proxy", "SSL>INJECT>Proxy", ""};
        for (int mode = 0; mode < labels.length; mode++) {
            proxyPreferences.saveNetwork(0, network(mode, false), netInfo, null);
            assertEquals(labels[mode], netInfo.getText().toString());
        }
        proxyPreferences.saveNetwork(0, network(1, true), netInfo, null);
        assertEquals("UDP", netInfo.getText().toString());
    }

    @Test
    public void saveNetworkWithCustomPayloadMapsVpnTypeAndKeepsLabel() throws JSONException {
        prefs.edit().putBoolean("custom_payload_key", true).commit();
        proxyPreferences.saveNetwork(0, network(5, true), netInfo, null);
        // With custom_payload_key on, VPNMod no longer comes from the entry's 5; with no VPNType
        // stored the result is 2.
        assertEquals(2, prefs.getInt("VPNMod", -1));
        int[][] typeToMode = {{R.id.fb, 2}, {R.id.l6, 1}, {R.id.dv, 0}};
        for (int[] pair : typeToMode) {
            // VPNType fb stores 2, l6 stores 1 and dv stores 0; VPNMod is preset to 9 to show that
            // it was overwritten.
            prefs.edit().putInt("VPNType", pair[0]).putInt("VPNMod", 9).commit();
            proxyPreferences.saveNetwork(0, network(5, true), netInfo, null);
            assertEquals(pair[1], prefs.getInt("VPNMod", -1));
        }
        // Any other VPNType leaves the earlier VPNMod of 9, and in this path the label is never
        // touched, so netInfo keeps old.
        prefs.edit().putInt("VPNType", 7).putInt("VPNMod", 9).commit();
        proxyPreferences.saveNetwork(0, network(5, true), netInfo, null);
        assertEquals(9, prefs.getInt("VPNMod", -1));
        assertEquals("old", netInfo.getText().toString());
    }
}
