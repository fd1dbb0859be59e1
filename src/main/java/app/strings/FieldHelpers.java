package app.strings;

import java.util.List;

/**
 * Another name of util.HashUtils: the list hash step AgentTimelineRow's hashCode uses.
 */
public class FieldHelpers extends util.HashUtils {
    protected FieldHelpers() {
    }

    /** (hash + the list's hash) * multiplier. */
    public static int hashList(int hash, int multiplier, List list) {
        return (hash + list.hashCode()) * multiplier;
    }
}
