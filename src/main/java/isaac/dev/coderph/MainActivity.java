/*
 * Builds the main screen: it inflates the layout, gives the password field a visibility toggle as
 * its end icon, and opens the proxy settings dialog from a button.
 */
package isaac.dev.coderph;

import android.app.Activity;
import android.os.Bundle;

import app.pub.shapla.vpn.R;

import com.google.android.material.textfield.TextInputLayout;

import isaac.dev.coderph.util.PasswordVisibilityHelper;
import isaac.dev.coderph.util.ProxyConfigDialog;

/**
 * The password field with its visibility toggle, and a button that opens the proxy dialog.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        TextInputLayout passwordLayout = findViewById(R.id.password_layout);
        new PasswordVisibilityHelper(passwordLayout, 0).setupEndIcon();
        // Each tap builds a new ProxyConfigDialog for this activity and shows its dialog field, so
        // no dialog object is reused between taps.
        findViewById(R.id.proxy_settings).setOnClickListener(v -> new ProxyConfigDialog(this).dialog.show());
    }
}
