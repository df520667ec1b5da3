package isaac.dev.coderph.util;

/**
 * Marks a holder of the stored settings.
 */
public interface ConfigHolder {
}
