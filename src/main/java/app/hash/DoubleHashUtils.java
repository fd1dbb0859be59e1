package app.hash;

/**
 * Another name of util.HashUtils: the double hash step TuningTrialItem's hashCode uses.
 */
public class DoubleHashUtils extends util.HashUtils {
    protected DoubleHashUtils() {
    }

    /** (hash + the value's hash) * multiplier. */
    public static int hashDouble(double value, int hash, int multiplier) {
        return (hash + Double.hashCode(value)) * multiplier;
    }
}
