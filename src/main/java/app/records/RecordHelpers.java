package app.records;

/**
 * Another name of util.HashUtils: the int hash step AgentTimelineRow's hashCode uses.
 */
public class RecordHelpers extends util.HashUtils {
    protected RecordHelpers() {
    }

    /** (hash + the value's hash) * multiplier. */
    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
