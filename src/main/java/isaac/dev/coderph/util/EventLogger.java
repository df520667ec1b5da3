/*
 * Interface for logging named events with a value, plain messages, and events that carry JSON
 * parameters.
 */
package isaac.dev.coderph.util;

import org.json.JSONObject;

public interface EventLogger {
  public void logEvent(String name, String value);
  public void logMessage(String message);
  public void logEventWithParams(String name, JSONObject params);
}
