/*
 * Reads and writes VPN connection settings in the application's SharedPreferences. The host and
 * port getters resolve a precedence of flags. With custom_payload_key set, custom_proxy selects
 * the custom host and port, else ServerHost and DefSquidPort. Without that key, DefaultProxy or an
 * unusable CustomProxy entry falls back to the same ServerHost and DefSquidPort. saveServer and
 * saveNetwork copy fields of one JSON array entry into preferences, and saveNetwork also sets
 * VPNMod and may show a mode label.
 */
package isaac.dev.coderph.util;

import android.content.SharedPreferences;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.pub.shapla.vpn.R;

import isaac.dev.coderph.MainApplication;

import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProxyPreferences implements ConfigHolder {

    /**
     * Taken from MainApplication.preferences at construction; that static must already be set, or
     * every method fails on a null reference.
     */
    public SharedPreferences prefs;

    public ProxyPreferences() {
        prefs = MainApplication.preferences;
    }

    public String getProxyHost() {
        if (prefs.getBoolean("custom_payload_key", false)) {
            if (prefs.getBoolean("custom_proxy", false)) {
                return prefs.getString("custom_proxy_host", "");
            }
            return prefs.getString("ServerHost", "");
        } else {
            if (prefs.getBoolean("DefaultProxy", false)) {
                return prefs.getString("ServerHost", "");
            } else {
                if (prefs.getString("CustomProxy", "").split(":")[0].isEmpty()) {
                    return prefs.getString("ServerHost", "");
                } else {
                    //Custom proxy from payload
                    return prefs.getString("CustomProxy", "").split(":")[0];
                }
            }
        }
    }

    public String getPassword() {
        return prefs.getString("Password", "");
    }

    public String getUsername() {
        return prefs.getString("Username", "");
    }

    public String getBackQuery() {
        return prefs.getString("BackQuery", "");
    }

    public String getServerHost() {
        return prefs.getString("ServerHost", "");
    }

    public String getFrontQuery() {
        return prefs.getString("FrontQuery", "");
    }

    /**
     * Position 0 means a random entry, and any other position is one-based. The position itself,
     * not the array index, is stored in ServerSpin.
     */
    public void saveServer(int position, String payloadJSON) throws JSONException {
        JSONArray mJsonArray = new JSONArray(payloadJSON);
        //Get a random number
        int randomPayloadNumber;
        // Position 0 picks any index at random, from 0 to length-1.
        if (position == 0) {
            // An empty array makes nextInt throw IllegalArgumentException.
            randomPayloadNumber = new Random().nextInt(mJsonArray.length());
        } else {
            // Position 3 reads index 2; a position past the array's end makes getJSONObject throw
            // JSONException.
            randomPayloadNumber = position - 1;
        }
        //get a json object based on index
        JSONObject mJsonObject = mJsonArray.getJSONObject(randomPayloadNumber);
        //Save settings
        prefs.edit().putString("ServerName", mJsonObject.getString("Name")).commit();
        // Each key is committed on its own, so a JSONException from a later missing field leaves
        // the earlier keys already saved.
        prefs.edit().putString("ServerHost", mJsonObject.getString("ServerHost")).commit();
        prefs.edit().putBoolean("WarnMsg", mJsonObject.getBoolean("WarnMsg")).commit();
        prefs.edit().putBoolean("Torrent", mJsonObject.getBoolean("Torrent")).commit();
        prefs.edit().putInt("ServerSpin", position).commit();
    }

    public String getProxyPort() {
        if (prefs.getBoolean("custom_payload_key", false)) {
            if (prefs.getBoolean("custom_proxy", false)) {
                return prefs.getString("custom_proxy_port", "");
            }
            return prefs.getString("DefSquidPort", "");
        } else {
            if (prefs.getBoolean("DefaultProxy", false)) {
                //Default proxy
                return prefs.getString("DefSquidPort", "");
            } else {
                // "host:8080" splits into host and "8080". "host" alone, or "host:" with its
                // trailing empty part dropped by split, gives one element, and either falls back
                // to DefSquidPort.
                String[] customProxy = prefs.getString("CustomProxy", "").split(":");
                if (customProxy.length < 2 || customProxy[1].isEmpty()) {
                    //Default proxy
                    return prefs.getString("DefSquidPort", "");
                } else {
                    //Custom proxy from payload
                    return customProxy[1];
                }
            }
        }
    }

    /**
     * Here position is a direct zero-based array index, unlike in saveServer, and it is stored
     * unchanged in NetworkSpin.
     */
    public void saveNetwork(int position, String payloadJSON, TextView netInfo, RelativeLayout root) throws JSONException {
        JSONArray mJsonArray = new JSONArray(payloadJSON);
        //get a json object based on index
        JSONObject mJsonObject = mJsonArray.getJSONObject(position);
        //Save settings
        prefs.edit().putString("NetworkName", mJsonObject.getString("Name")).commit();
        prefs.edit().putString("Info", mJsonObject.getString("Info")).commit();
        prefs.edit().putString("FrontQuery", mJsonObject.getString("FrontQuery")).commit();
        prefs.edit().putString("BackQuery", mJsonObject.getString("BackQuery")).commit();
        prefs.edit().putString("HttpPayload", mJsonObject.getString("HttpPayload")).commit();
        prefs.edit().putString("SslPayload", mJsonObject.getString("SslPayload")).commit();
        prefs.edit().putString("Sni", mJsonObject.getString("Sni")).commit();
        prefs.edit().putString("Direct", mJsonObject.getString("Direct")).commit();
        // The stored DefaultProxy and CustomProxy values drive the fallbacks in getProxyHost and
        // getProxyPort.
        prefs.edit().putBoolean("DefaultProxy", mJsonObject.getBoolean("DefaultProxy")).commit();
        prefs.edit().putBoolean("useWss", mJsonObject.getBoolean("useWss")).commit();
        prefs.edit().putString("WssPort", mJsonObject.getString("WssPort")).commit();
        prefs.edit().putString("CustomProxy", mJsonObject.getString("CustomProxy")).commit();
        prefs.edit().putBoolean("UDPMod", mJsonObject.getBoolean("UDPMod")).commit();
        prefs.edit().putInt("NetworkSpin", position).commit();
        // Without a custom payload the VPN mode comes from the network entry
        if (!prefs.getBoolean("custom_payload_key", false)) {
            boolean getUDPMod = mJsonObject.getBoolean("UDPMod");
            // VPNMod values 0 to 5 map to labels, and any other value leaves the label empty.
            int vpnType = mJsonObject.getInt("VPNMod");
            prefs.edit().putInt("VPNMod", vpnType).commit();
            String remarks = "";
            switch (vpnType) {
                case 0:
                    remarks = "DIRECT";
                    break;
                case 1:
                    remarks = "SSL/TLS";
                    break;
                case 2:
                    remarks = "INJECT";
                    break;
                case 3:
                    remarks = "SSL Payload";
                    break;
                case 4:
                    remarks = "SSL Proxy";
                    break;
                case 5:
                    remarks = "SSL>INJECT>Proxy";
                    break;
                default:
                    break;
            }
            // UDP mode overrides the label chosen from VPNMod, though VPNMod itself is still saved
            // unchanged.
            if (getUDPMod) {
                remarks = "UDP";
            }
            netInfo.setText(remarks);
        } else {
            // With a custom payload, the mode follows the saved VPNType view id: fb gives 2, l6
            // gives 1, dv gives 0. An unset VPNType counts as fb. Any other id leaves VPNMod as it
            // was, and netInfo is not updated on this path.
            if (prefs.getInt("VPNType", R.id.fb) == R.id.fb) {
                prefs.edit().putInt("VPNMod", 2).commit();
            } else if (prefs.getInt("VPNType", R.id.fb) == R.id.l6) {
                prefs.edit().putInt("VPNMod", 1).commit();
            } else if (prefs.getInt("VPNType", R.id.fb) == R.id.dv) {
                prefs.edit().putInt("VPNMod", 0).commit();
            }
        }
    }
}
