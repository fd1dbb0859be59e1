package app.listhash;

import java.util.List;

/**
 * Another name of util.HashUtils: the list hash step ModelScopeHubModel's hashCode uses.
 */
public class ListHashing extends util.HashUtils {
    protected ListHashing() {
    }

    /** (hash + the list's hash) * multiplier. */
    public static int mixList(int hash, int multiplier, List list) {
        return (hash + list.hashCode()) * multiplier;
    }
}
