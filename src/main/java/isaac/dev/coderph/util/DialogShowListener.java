/*
 * Runs when the proxy settings dialog is shown and attaches a click listener to its neutral
 * GENERATOR button, handing that listener the context and the HTTP payload field.
 */
package isaac.dev.coderph.util;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.EditText;

public class DialogShowListener implements DialogInterface.OnShowListener {
    public final ProxyConfigDialog outer;
    public final Context context;
    public final EditText payloadHttp;

    public DialogShowListener(ProxyConfigDialog outer, Context context, EditText payloadHttp) {
        this.outer = outer;
        this.context = context;
        this.payloadHttp = payloadHttp;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // The button is fetched from outer.dialog, so this needs the dialog to be created and
        // assigned before it is shown.
        Button generate = outer.dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
        generate.setOnClickListener(new GeneratorClickListener(this));
    }
}
