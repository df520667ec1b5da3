/*
 * Client-side MeasurementManager over a remote IBinder; asBinder returns that binder so the proxy
 * can be passed back into IPC.
 */
package isaac.dev.coderph.util;

import android.os.IBinder;

public final class MeasurementManagerProxy implements MeasurementManager {
    public final IBinder remote;

    public MeasurementManagerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
