/*
 * Receives a list of AdapterStatusParcel entries, each with a name and a ready flag.
 */
package isaac.dev.coderph.util;

import java.util.List;

public interface InitializationCallback {
    void onInitialized(List<AdapterStatusParcel> statuses);
}
