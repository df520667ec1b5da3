/*
 * Builds the dialog once in the constructor and stores it in dialog, and callers show it
 * themselves. Nothing is written until the positive button is tapped.
 */
package isaac.dev.coderph.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.EditText;

import app.pub.shapla.vpn.R;

/**
 * Asks for a host and writes a CONNECT payload with its Host line into the given HTTP payload
 * field.
 */
public class PayloadGeneratorDialog {
    public ProfileNames dialog;

    public PayloadGeneratorDialog(Context context, EditText httpPayload) {
        // The layout's root must be an EditText, or this cast throws ClassCastException. Inflating
        // with a null parent means the root's layout params are ignored.
        EditText host = (EditText) LayoutInflater.from(context).inflate(R.layout.payload_generator, null);
        ProfileNames.Builder builder = new ProfileNames.Builder(context);
        builder.params.mView = host;
        builder.params.mPositiveButtonText = "GENERATE";
        // The host text is read when GENERATE is tapped, not at construction. For example, host
        // myhost gives CONNECT [host_port] [protocol][crlf]Host: myhost[crlf][crlf], with the
        // bracketed tokens kept as literal text.
        builder.params.mPositiveButtonListener = (d, id) -> httpPayload.setText(
                "CONNECT [host_port] [protocol][crlf]Host: " + host.getText() + "[crlf][crlf]");
        // No listener is set, so CANCEL only dismisses the dialog.
        builder.params.mNegativeButtonText = "CANCEL";
        dialog = builder.create();
    }
}
