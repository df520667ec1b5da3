/*
 * Loads the app's default SharedPreferences once in Application.onCreate and publishes them in a
 * static field, which stays null until then.
 */
package isaac.dev.coderph;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class MainApplication extends Application {
    public static SharedPreferences preferences;

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
    }
}
