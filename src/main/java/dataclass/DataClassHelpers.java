package dataclass;

/**
 * Another name of util.HashUtils for the data classes' hashCode and toString steps; the two short
 * toString starts stand here.
 */
public class DataClassHelpers extends util.HashUtils {
    protected DataClassHelpers() {
    }

    /** A toString under construction, starting with the class name and the first field's label. */
    public static StringBuilder startToString(Object text) {
        return new StringBuilder().append(text);
    }

    /** A toString under construction: the opening text, then the first value. */
    public static StringBuilder startToString(Object text, Object value) {
        return new StringBuilder().append(text).append(value);
    }
}
