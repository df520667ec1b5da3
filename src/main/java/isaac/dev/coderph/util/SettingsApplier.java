/*
 * Passes the host's current settings to a listener: accept() reads state.config.settings at call
 * time and hands it to onSettings.
 */
package isaac.dev.coderph.util;

public final class SettingsApplier implements ValueConsumer {
    public final SettingsHost state;

    public SettingsApplier(SettingsHost state) {
        this.state = state;
    }

    @Override
    public final void accept(Object obj) {
        SettingsListener settings = (SettingsListener) obj;
        settings.onSettings(this.state.config.settings);
    }
}
