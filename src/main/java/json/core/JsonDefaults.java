/*
 * Reading DEFAULT_FLAGS, which is 0, loads CharTypes and builds its tables.
 */
package json.core;

public abstract class JsonDefaults {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        CharTypes.hexChars(true);
        CharTypes.HEX_UPPER_BYTES.clone();
    }
}
