/*
 * Holds the current settings in a replaceable Config. The field is volatile, so a new Config set
 * on one thread is seen by readers on other threads.
 */
package isaac.dev.coderph.util;

public final class SettingsHost {
    public volatile Config config;

    public SettingsHost(Config config) {
        this.config = config;
    }

    public static final class Config {
        public final Object settings;

        public Config(Object settings) {
            this.settings = settings;
        }
    }
}
