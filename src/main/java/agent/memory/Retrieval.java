/*
 * Result of a memory lookup: scored chunks with the retrieval mode, an optional fallback and a
 * count of semantic candidates. The two-argument constructor copies the given list into a new
 * ArrayList and forwards to the five-argument one, which resolves defaults from a bit mask before
 * storing. Equality and hashing cover all four fields.
 */
package agent.memory;

import java.util.ArrayList;
import java.util.List;
import ee.l_2;

public final class Retrieval {
    public final List<ScoredChunk> chunks;
    public final RetrievalMode mode;
    public final RetrievalFallback fallback;
    public final int semanticCandidates;

    /** The plain form MemoryRepository.rank builds: no fallback, no semantic candidates. */
    public Retrieval(List<ScoredChunk> chunks, RetrievalMode mode) {
        // Mask 12 is 4 | 8, so both defaults apply and the null and 0 passed here are ignored.
        this(new ArrayList(chunks), mode, null, 0, 12);
    }

    public Retrieval(ArrayList chunks, RetrievalMode mode, RetrievalFallback fallbackArg, int candidatesArg, int defaultMask) {
        l_2.i("chunks", chunks);
        // Bits 4 and 8 of defaultMask select the defaults for fallback and semanticCandidates.
        RetrievalFallback n = (defaultMask & 4) != 0 ? null : fallbackArg;
        // Example: mask 4 gives fallback null but keeps candidatesArg; mask 0 keeps both
        // arguments; mask 12 resets both.
        int p4 = (defaultMask & 8) != 0 ? 0 : candidatesArg;
        this.chunks = chunks;
        this.mode = mode;
        this.fallback = n;
        this.semanticCandidates = p4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Retrieval)) return false;
        Retrieval other = (Retrieval) obj;
        if (!l_2.e(this.chunks, other.chunks)) return false;
        if (this.mode != other.mode) return false;
        if (this.fallback != other.fallback) return false;
        if (this.semanticCandidates != other.semanticCandidates) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.chunks.hashCode();
        int n = hash * 31;
        int n2 = this.mode.hashCode();
        int n3 = (n + n2) * 31;
        // fallback may be null and then contributes 0.
        int n4 = this.fallback == null ? 0 : this.fallback.hashCode();
        int n5 = (n3 + n4) * 31;
        int n6 = Integer.hashCode(this.semanticCandidates);
        return n5 + n6;
    }

    @Override
    public final String toString() {
        return "Retrieval(chunks=" + this.chunks + ", mode=" + this.mode + ", fallback=" + this.fallback + ", semanticCandidates=" + this.semanticCandidates + ')';
    }
}
