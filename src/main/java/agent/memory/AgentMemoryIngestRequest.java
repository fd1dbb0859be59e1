/*
 * Request to store one extracted memory, holding a title, the text and an optional source
 * reference. The source kind is not stored; it is always AUTO_EXTRACTION, and it appears in
 * hashCode and toString as that constant.
 */
package agent.memory;

import ee.l_2;
import l.HashUtils;

public final class AgentMemoryIngestRequest {
    public final String title;
    public final String text;
    public final String sourceRef;

    public AgentMemoryIngestRequest(String title, String text, String str) {
        this.title = title;
        this.text = text;
        this.sourceRef = str;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgentMemoryIngestRequest)) {
            return false;
        }
        AgentMemoryIngestRequest that = (AgentMemoryIngestRequest) other;
        // Text is compared with String.equals on this side, so a request whose text is null cannot
        // be compared this way.
        if (!l_2.e(this.title, that.title) || !this.text.equals(that.text)) {
            return false;
        }
        return l_2.e(this.sourceRef, that.sourceRef);
    }

    public final int hashCode() {
        // Hashes title and text, then adds the fixed AUTO_EXTRACTION hash. That constant term is
        // the same for every request, so it never separates two requests. A null sourceRef adds 0.
        int hash = HashUtils.combineHash(this.title.hashCode() * 31, 31, this.text);
        int result = (MemorySourceKind.AUTO_EXTRACTION.hashCode() + hash) * 31;
        String str = this.sourceRef;
        return result + (str != null ? str.hashCode() : 0);
    }

    public final String toString() {
        // The source kind is always AUTO_EXTRACTION for this request.
        MemorySourceKind memorySourceKind = MemorySourceKind.AUTO_EXTRACTION;
        return HashUtils.buildHeader("AgentMemoryIngestRequest(title=", this.title, ", text=", this.text, ", sourceKind=")
                .append(memorySourceKind)
                .append(", sourceRef=")
                .append(this.sourceRef)
                .append(")")
                .toString();
    }
}
