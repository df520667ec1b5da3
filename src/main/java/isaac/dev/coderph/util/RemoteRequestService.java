/*
 * Binder-facing interface, since it extends IInterface, for a remote request service. verifyAccess
 * and hasAccess each take only a CallerHandle and return a boolean. Most calls pass a request id
 * or key, a RequestHeader, a CallerHandle, a typed callback and a RequestListener. startRequest
 * and initRequest share one signature, and requestData matches fetchWithCallback apart from the
 * trailing options. getStatus and the two result getters return their values directly.
 */
package isaac.dev.coderph.util;

import android.os.Bundle;
import android.os.IInterface;

public interface RemoteRequestService extends IInterface {
    StatusInfo getStatus();

    void cancelRequest(String id);

    boolean verifyAccess(CallerHandle caller);

    ResultInfo getFirstResult();

    ResultInfo getSecondResult();

    void startRequest(String id, String data, RequestHeader header, CallerHandle caller, DataCallback boolData, RequestListener listener, RequestOptions controller);

    void initRequest(String id, String data, RequestHeader header, CallerHandle caller, DataCallback boolData, RequestListener listener, RequestOptions controller);

    boolean hasAccess(CallerHandle caller);

    void sendUpdate(String payload, String trackId, RequestHeader config, CallerHandle caller, UpdateCallback update, RequestListener listener);

    void sendBundle(CallerHandle caller, String identifier, Bundle payload, Bundle state, RequestOptions controller, BundleCallback callback);

    void requestData(String id, String data, RequestHeader header, CallerHandle caller, DataRequestCallback request, RequestListener listener);

    void queryData(String key, String idx, RequestHeader header, CallerHandle caller, QueryCallback query, RequestListener listener);

    void fetchWithCallback(String key, String idx, RequestHeader header, CallerHandle caller, DataRequestCallback request, RequestListener listener, CallbackOptions controller);

    void sendMessage(String key, String idx, RequestHeader header, CallerHandle caller, UpdateCallback message, RequestListener listener);
}
