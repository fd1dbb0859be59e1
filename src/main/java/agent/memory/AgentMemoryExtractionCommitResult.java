/*
 * Wraps the list of per-candidate commit entries that one commit produces. Equality, hashing and
 * text form all come from the list itself.
 */
package agent.memory;

import app.metadata.MetadataUtils;
import ee.l_2;

import java.util.ArrayList;
import java.util.List;

public final class AgentMemoryExtractionCommitResult {
    public final List entries;

    public AgentMemoryExtractionCommitResult(ArrayList arrayList) {
        l_2.i("entries", arrayList);
        // Keeps the caller's list, not a copy, so later changes to that list show through entries
        // and change equals and hashCode.
        this.entries = arrayList;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgentMemoryExtractionCommitResult)) {
            return false;
        }
        AgentMemoryExtractionCommitResult that = (AgentMemoryExtractionCommitResult) other;
        return l_2.e(this.entries, that.entries);
    }

    public final int hashCode() {
        // Equals the list's own hash, so AppliedResult can hash entries directly and stay
        // consistent with this.
        return this.entries.hashCode();
    }

    public final String toString() {
        return MetadataUtils.concatList("AgentMemoryExtractionCommitResult(entries=", ")", this.entries);
    }
}
