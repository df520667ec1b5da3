/*
 * Declares the callback that receives a settings object, as SettingsApplier delivers it.
 */
package isaac.dev.coderph.util;

public interface SettingsListener {
    void onSettings(Object settings);
}
