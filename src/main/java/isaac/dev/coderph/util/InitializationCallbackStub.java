/*
 * Binder stub for an initialization callback. Transaction code 1 reads a typed list of
 * AdapterStatusParcel, passes it to onInitialized and writes a no-exception reply. Any other code
 * returns false to mark the transaction unhandled.
 */
package isaac.dev.coderph.util;

import android.os.Parcel;

public abstract class InitializationCallbackStub extends BaseBinderStub implements InitializationCallback {

  /** Creates the stub for the initialization callback interface descriptor. */
  public InitializationCallbackStub() {
    super("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
  }

  @Override
  public final boolean dispatchTransaction(
      int code, Parcel request, Parcel reply, int flags) {
    switch (code) {
      case 1:
        onInitialized(request.createTypedArrayList(AdapterStatusParcel.CREATOR));
        reply.writeNoException();
        return true;
      default:
        return false;
    }
  }

}
