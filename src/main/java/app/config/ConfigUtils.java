package app.config;

/**
 * Another name of util.HashUtils: the message piece ToolchainVerifier builds its deadline proof with.
 */
public class ConfigUtils extends util.HashUtils {
    protected ConfigUtils() {
    }

    /** prefix + value + suffix. */
    public static String concatWithLong(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
