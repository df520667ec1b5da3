/*
 * Drives MainActivity under Robolectric to check its password field and the proxy settings dialog
 * against MainApplication.preferences. Each test starts a fresh activity and opens the dialog by
 * clicking the proxy settings view. It then edits fields, toggles the proxy switch or presses
 * dialog buttons, idling the main looper after each click so that posted work has run before it
 * asserts. The tests check what the fields show, what the store holds after a button press, how
 * the generator dialog fills the payload field, and how the end icon masks the password.
 */
package isaac.dev.coderph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;
import android.widget.EditText;

import app.pub.shapla.vpn.R;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import isaac.dev.coderph.util.ProfileNames;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void startActivity() {
        // setup() creates, starts and resumes the activity and makes it visible, so views exist
        // before any test looks them up.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private ProfileNames openProxyDialog() {
        activity.findViewById(R.id.proxy_settings).performClick();
        // Idling runs whatever the click posted to the main looper, so the dialog is already shown
        // when it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        // The newest dialog is the one this click opened. The cast fails if that dialog is not a
        // ProfileNames.
        return (ProfileNames) ShadowDialog.getLatestDialog();
    }

    private static void press(Dialog dialog, int which) {
        ((ProfileNames) dialog).getButton(which).performClick();
        // Button handlers may post follow-up work, so the looper is drained before the caller
        // asserts anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static EditText field(Dialog dialog, int id) {
        return dialog.findViewById(id);
    }

    @Test
    public void startShowsPasswordFieldAndOpensProxyDialog() {
        // The application's preferences must exist once the activity has started, since the proxy
        // dialog reads and writes them.
        assertNotNull(MainApplication.preferences);
        TextInputLayout layout = activity.findViewById(R.id.password_layout);
        // The layout's edit text must be the very same view as R.id.password, not a copy.
        assertSame(activity.findViewById(R.id.password), layout.getEditText());
        ProfileNames dialog = openProxyDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.io));
    }

    @Test
    public void proxyDialogShowsDefaultsTogglesProxyFieldsAndCancelWritesNothing() {
        ProfileNames dialog = openProxyDialog();
        // With nothing stored, the three payload fields show their built-in defaults and the proxy
        // host field is empty.
        assertEquals("CONNECT [host_port] [protocol][crlf][crlf]", field(dialog, R.id.io).getText().toString());
        assertEquals("viber.com", field(dialog, R.id.ks).getText().toString());
        assertEquals("www.facebook.com", field(dialog, R.id.dw).getText().toString());
        EditText host = field(dialog, R.id.j0);
        EditText port = field(dialog, R.id.j1);
        assertEquals("", host.getText().toString());
        CompoundButton proxySwitch = dialog.findViewById(R.id.db);
        // Checking the switch enables both host and port. Unchecking it disables both, so neither
        // field accepts edits while the proxy is off.
        proxySwitch.setChecked(true);
        assertTrue(host.isEnabled() && port.isEnabled());
        proxySwitch.setChecked(false);
        assertFalse(host.isEnabled() || port.isEnabled());
        field(dialog, R.id.io).setText("changed");
        // Cancelling after an edit must leave the store empty, because only the positive button
        // writes.
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertTrue(MainApplication.preferences.getAll().isEmpty());
    }

    @Test
    public void proxyDialogShowsStoredValuesAndSaveWritesAllSix() {
        // commit writes synchronously, so these values are stored before the dialog opens and
        // reads them.
        MainApplication.preferences.edit().putString("custom_payload_http", "GET /").putBoolean("custom_proxy", true)
                .putString("custom_proxy_host", "10.0.0.1").putString("custom_proxy_port", "8080").commit();
        ProfileNames dialog = openProxyDialog();
        assertEquals("GET /", field(dialog, R.id.io).getText().toString());
        assertEquals("10.0.0.1", field(dialog, R.id.j0).getText().toString());
        assertEquals("8080", field(dialog, R.id.j1).getText().toString());
        // The switch starts checked because the stored custom_proxy value is true.
        assertTrue(((CompoundButton) dialog.findViewById(R.id.db)).isChecked());
        field(dialog, R.id.ks).setText("ssl.example");
        field(dialog, R.id.dw).setText("direct.example");
        field(dialog, R.id.j0).setText("proxy.example");
        ((CompoundButton) dialog.findViewById(R.id.db)).setChecked(false);
        // Saving with the switch off still stores the host typed while it was on, along with the
        // unchanged payload and port.
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        SharedPreferences prefs = MainApplication.preferences;
        assertEquals("GET /", prefs.getString("custom_payload_http", null));
        assertEquals("ssl.example", prefs.getString("custom_payload_ssl", null));
        assertEquals("direct.example", prefs.getString("custom_payload_direct", null));
        // The fallback of true means a missing key would fail this check, so passing proves that
        // false was written.
        assertFalse(prefs.getBoolean("custom_proxy", true));
        assertEquals("proxy.example", prefs.getString("custom_proxy_host", null));
        assertEquals("8080", prefs.getString("custom_proxy_port", null));
        // Reopening the dialog and saving it unchanged must round-trip host and port exactly.
        // Joining them lets one assertion cover both.
        press(openProxyDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("proxy.example|8080", prefs.getString("custom_proxy_host", null) + "|" + prefs.getString("custom_proxy_port", null));
    }

    @Test
    public void generatorWritesPayloadIntoOpenProxyDialog() {
        ProfileNames proxyDialog = openProxyDialog();
        // The neutral button opens the generator as a second dialog on top and leaves the proxy
        // dialog showing.
        press(proxyDialog, DialogInterface.BUTTON_NEUTRAL);
        ProfileNames generator = (ProfileNames) ShadowDialog.getLatestDialog();
        assertNotSame(proxyDialog, generator);
        assertTrue(proxyDialog.isShowing() && generator.isShowing());
        field(generator, R.id.generator_host).setText("m.example.com");
        press(generator, DialogInterface.BUTTON_POSITIVE);
        // Starting from the default payload, generating for m.example.com adds a Host:
        // m.example.com[crlf] line between the request line and the final blank line.
        assertEquals("CONNECT [host_port] [protocol][crlf]Host: m.example.com[crlf][crlf]",
                field(proxyDialog, R.id.io).getText().toString());
        // The generated text is stored only once the proxy dialog's positive button is pressed.
        press(proxyDialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals("CONNECT [host_port] [protocol][crlf]Host: m.example.com[crlf][crlf]",
                MainApplication.preferences.getString("custom_payload_http", null));
    }

    @Test
    public void endIconTogglesMaskKeepsCursorAndShowsCheckedWhilePlain() {
        TextInputLayout layout = activity.findViewById(R.id.password_layout);
        EditText password = layout.getEditText();
        CheckableImageButton endIcon = layout.getEndIconView();
        // The end icon's content description comes from string hm.
        assertEquals(activity.getText(R.string.hm), endIcon.getContentDescription());
        password.setText("secret");
        // The cursor sits at 3 of the 6 characters, to check that toggling the mask keeps it in
        // place.
        password.setSelection(3);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertFalse(endIcon.isChecked());
        // The first click unmasks: there is no transformation, the icon is checked, and the cursor
        // is still at 3.
        endIcon.performClick();
        assertEquals(null, password.getTransformationMethod());
        assertTrue(endIcon.isChecked());
        assertEquals(3, password.getSelectionEnd());
        // The second click masks the text again and unchecks the icon.
        endIcon.performClick();
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertFalse(endIcon.isChecked());
        // Unmasking directly, without the icon, and then changing the text brings the icon back in
        // line with the field. Its checked state therefore follows the field, not only its own
        // clicks.
        password.setTransformationMethod(null);
        password.append("!");
        assertTrue(endIcon.isChecked());
    }
}
