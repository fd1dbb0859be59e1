/*
 * Carries the result of a restore pre-check that passed: the backed-up tables to restore, a row
 * total and a map from a key to the list of redacted column names, held in final fields and
 * compared by value.
 */
package app.taldanex;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * 预检通过：待恢复的表、总行数及被隐去的列。
 */
public final class RestoreReady implements CommitRejected {
    public final List<BackedUpTable> tables;
    public final int totalRows;
    public final LinkedHashMap<String, List<String>> redacted;

    public RestoreReady(List<BackedUpTable> tables, int totalRows, LinkedHashMap<String, List<String>> redacted) {
        this.tables = tables;
        this.totalRows = totalRows;
        this.redacted = redacted;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RestoreReady)) {
            return false;
        }
        RestoreReady that = (RestoreReady) other;
        // Equality and the hash below both cover all three fields, so two instances with the same
        // tables, total and redacted map are equal and hash alike.
        return tables.equals(that.tables) && totalRows == that.totalRows && redacted.equals(that.redacted);
    }

    @Override
    public final int hashCode() {
        int result = tables.hashCode();
        result = result * 31 + Integer.hashCode(totalRows);
        return result * 31 + redacted.hashCode();
    }

    @Override
    public final String toString() {
        return "Ready(tables=" + tables + ", totalRows=" + totalRows + ", redacted=" + redacted + ")";
    }
}
