/*
 * Converts a binder object to a MeasurementManager, exposed through the shared INSTANCE. Null
 * stays null, and a binder whose local interface is already a MeasurementManager is returned as
 * that object.
 */
package isaac.dev.coderph.util;

import android.os.IBinder;
import android.os.IInterface;

public final class MeasurementManagerAdapter implements BinderConverter {
    public static final MeasurementManagerAdapter INSTANCE = new MeasurementManagerAdapter();

    @Override
    public final Object asMeasurementManager(Object binder) {
        MeasurementManager manager;
        if (binder == null) {
            manager = null;
        } else {
            IInterface queryLocalInterface = ((IBinder) binder).queryLocalInterface("com.google.android.gms.ads.measurement.IMeasurementManager");
            // queryLocalInterface yields a local object only for a binder registered in this
            // process under that descriptor; otherwise a proxy wraps the raw binder.
            if (queryLocalInterface instanceof MeasurementManager) {
                manager = (MeasurementManager) queryLocalInterface;
            } else {
                manager = new MeasurementManagerProxy((IBinder) binder);
            }
        }
        return manager;
    }
}
