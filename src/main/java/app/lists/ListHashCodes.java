package app.lists;

import java.util.List;

/**
 * Another name of util.HashUtils: the list hash step ImageGenerationUiOptions' hashCode uses.
 */
public class ListHashCodes extends util.HashUtils {
    protected ListHashCodes() {
    }

    /** (hash + the list's hash) * multiplier. */
    public static int combineList(int hash, int multiplier, List list) {
        return (hash + list.hashCode()) * multiplier;
    }
}
