/*
 * Holds a recorded catalog hash and its tool list, both validated in the constructor; equals and
 * hashCode cover both fields.
 */
package agent.runtime;

import java.util.List;
import java.util.regex.Pattern;

public final class AgentRecordedCatalog {
    public final String catalogHash;
    public final List tools;

    public AgentRecordedCatalog(final String catalogHash, final List tools) {
        ee.l_2.i("catalogHash", catalogHash);
        ee.l_2.i("tools", tools);
        this.catalogHash = catalogHash;
        this.tools = tools;
        // The hash must be exactly 64 lowercase hex characters, so a digest with any uppercase
        // letter, or one of 63 characters, throws.
        Pattern pattern = Pattern.compile("^[0-9a-f]{64}$");
        ee.l_2.h("compile(...)", pattern);
        if (!pattern.matcher(catalogHash).matches()) {
            throw new IllegalArgumentException("catalog hash must be lowercase SHA-256");
        } else if (!ee.l_2.e(tools, od.p_2.n1(tools, new SortKeyComparator(2)))) {
            throw new IllegalArgumentException("recorded tools must be sorted by key");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AgentRecordedCatalog)) {
            return false;
        } else {
            AgentRecordedCatalog that = (AgentRecordedCatalog) other;
            if (!ee.l_2.e(this.catalogHash, that.catalogHash)) {
                return false;
            } else if (!ee.l_2.e(this.tools, that.tools)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.catalogHash.hashCode();
        return result * 31 + this.tools.hashCode();
    }

    @Override
    public final String toString() {
        return "AgentRecordedCatalog(catalogHash=" + this.catalogHash + ", tools=" + this.tools + ")";
    }
}
