/*
 * Holds a MainActivity reference for use as a StatusNotifier listener, with no listener methods of
 * its own.
 */
package isaac.dev.coderph.util;

import isaac.dev.coderph.MainActivity;

public class ActivityCallback implements StatusNotifier.Listener {

    public final MainActivity activity;

    public ActivityCallback(MainActivity activity) {
        this.activity = activity;
    }
}
