/*
 * Moves one adapter's readiness across a Parcel. writeToParcel writes the name and then the flag
 * as an int, and CREATOR reads the two back in that same order.
 */
package isaac.dev.coderph.util;

import android.os.Parcel;
import android.os.Parcelable;

/** One adapter's name and whether it is ready. */
public final class AdapterStatusParcel implements Parcelable {
    public static final Creator<AdapterStatusParcel> CREATOR = new Creator<>() {
        @Override
        public AdapterStatusParcel createFromParcel(Parcel in) {
            // Reads must follow the write order. Any non-zero int counts as ready, so 1 and 5 both
            // give true.
            return new AdapterStatusParcel(in.readString(), in.readInt() != 0);
        }

        @Override
        public AdapterStatusParcel[] newArray(int size) {
            return new AdapterStatusParcel[size];
        }
    };
    public final String name;
    public final boolean ready;

    public AdapterStatusParcel(String name, boolean ready) {
        this.name = name;
        this.ready = ready;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeInt(ready ? 1 : 0);
    }
}
