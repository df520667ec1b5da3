package isaac.dev.coderph.util;

/**
 * This is a checked exception, so callers must catch it or declare it.
 */
public final class ConfigException extends Exception {

    /**
     * Initializes a new instance of the {@link ConfigException} class.
     * 
     * @param message The error message of the exception.
     */
    public ConfigException(String message) {
        super(message);
    }

    /**
     * Initializes a new instance of the {@link ConfigException} class.
     */
    public ConfigException() {

    }

}
