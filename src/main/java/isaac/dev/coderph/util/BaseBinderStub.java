/*
 * Base for local Binder objects that answer IPC calls. The constructor registers the object under
 * its descriptor so queryLocalInterface finds it in the same process. Every incoming transaction
 * is then routed to dispatchTransaction, whose return value reports whether the code was handled.
 */
package isaac.dev.coderph.util;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class BaseBinderStub extends Binder implements IInterface {
    public BaseBinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    public abstract boolean dispatchTransaction(int code, Parcel request, Parcel reply, int flags);

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel request, Parcel reply, int flags) {
        return dispatchTransaction(code, request, reply, flags);
    }
}
