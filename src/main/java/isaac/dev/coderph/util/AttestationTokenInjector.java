/*
 * Adds an attestation token to a JSON request context: accept() takes the "pii" child object of
 * the given context from JsonHelper and stores the token there under "attok", and a null or empty
 * token writes nothing.
 */
package isaac.dev.coderph.util;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class AttestationTokenInjector implements Signal {
    public final String attestationToken;

    public AttestationTokenInjector(String attestationToken) {
        this.attestationToken = attestationToken;
    }

    @Override
    public final void accept(Object obj) {
        // The argument must be a JSONObject; any other type throws ClassCastException here.
        JSONObject context = (JSONObject) obj;

        // A JSONException is logged rather than thrown, so the caller never sees it.
        try {
            JSONObject pii = JsonHelper.childObject(context, "pii");
            if (!TextUtils.isEmpty(this.attestationToken)) {
                pii.put("attok", this.attestationToken);
            }
        } catch (JSONException e) {
            SdkLog.error("Failed putting attestation token.", e);
        }
    }
}
