/*
 * Builds the custom proxy and payload settings dialog from shared preferences. The constructor
 * inflates the layout and fills the three payload fields, the proxy host and port fields and the
 * proxy switch from stored values or defaults. It then builds the dialog with SAVE, CANCEL and
 * GENERATOR buttons: SAVE writes all six values back, CANCEL has no listener, and GENERATOR gets
 * its click behaviour from DialogShowListener once the dialog is shown. Callers open it through
 * the public dialog field.
 */
package isaac.dev.coderph.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;

import app.pub.shapla.vpn.R;

import isaac.dev.coderph.MainApplication;

public class ProxyConfigDialog {
    /**
     * Read once when the instance is created, so a later change to MainApplication.preferences
     * does not reach an existing dialog.
     */
    public SharedPreferences prefs = MainApplication.preferences;
    public ProfileNames.Builder dialogBuilder;
    public ProfileNames dialog;

    public ProxyConfigDialog(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = inflater.inflate(R.layout.ap, null);

        EditText httpPayload = mView.findViewById(R.id.io);
        EditText sslPayload = mView.findViewById(R.id.ks);
        EditText directPayload = mView.findViewById(R.id.dw);
        EditText etProxy = mView.findViewById(R.id.j0);
        EditText etPort = mView.findViewById(R.id.j1);
        SwitchCompat swProxy = mView.findViewById(R.id.db);

        swProxy.setChecked(prefs.getBoolean("custom_proxy", false));
        // Toggling only enables or disables the host and port fields; nothing is stored until
        // SAVE.
        swProxy.setOnCheckedChangeListener((buttonView, isChecked) -> {
            etProxy.setEnabled(isChecked);
            etPort.setEnabled(isChecked);
        });

        // Defaults apply only when a key has never been stored, and a saved empty string stays
        // empty.
        httpPayload.setText(prefs.getString("custom_payload_http", "CONNECT [host_port] [protocol][crlf][crlf]"));
        sslPayload.setText(prefs.getString("custom_payload_ssl", "viber.com"));
        directPayload.setText(prefs.getString("custom_payload_direct", "www.facebook.com"));

        // The stored host and port are shown whatever the switch state, so that SAVE keeps them.
        etProxy.setText(prefs.getString("custom_proxy_host", ""));
        etPort.setText(prefs.getString("custom_proxy_port", ""));

        dialogBuilder = new ProfileNames.Builder(context);
        dialogBuilder.params.mView = mView;
        dialogBuilder.params.mPositiveButtonText = "SAVE";
        // Writes every field, whatever the switch state. custom_proxy is saved with commit(), which
        // is synchronous; the others are saved with asynchronous apply().
        dialogBuilder.params.mPositiveButtonListener = (dialog, id) -> {
            prefs.edit().putString("custom_payload_http", httpPayload.getText().toString()).apply();
            prefs.edit().putString("custom_payload_ssl", sslPayload.getText().toString()).apply();
            prefs.edit().putString("custom_payload_direct", directPayload.getText().toString()).apply();
            prefs.edit().putBoolean("custom_proxy", swProxy.isChecked()).commit();
            prefs.edit().putString("custom_proxy_host", etProxy.getText().toString()).apply();
            prefs.edit().putString("custom_proxy_port", etPort.getText().toString()).apply();
        };

        dialogBuilder.params.mNegativeButtonText = "CANCEL";
        dialogBuilder.params.mNegativeButtonListener = null;
        dialogBuilder.params.mNeutralButtonText = "GENERATOR";
        // A null neutral listener gives the button no builder action; DialogShowListener attaches
        // the generator click after show.
        dialogBuilder.params.mNeutralButtonListener = null;

        dialog = dialogBuilder.create();

        // Set after create() because DialogShowListener reads outer.dialog, which is assigned on
        // the line above.
        dialog.setOnShowListener(new DialogShowListener(this, context, httpPayload));
    }
}
