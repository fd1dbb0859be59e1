/*
 * Immutable outcome of a memory search: the citations found plus counters, a retrieval mode, a
 * semantic fallback that may be null and a semantic candidate count. The List constructor copies
 * into a new ArrayList and forwards to the ArrayList constructor; equals, hashCode and toString
 * cover all seven fields.
 */
package agent.memory;

import app.chat3.ComposeUtilsKt;
import app.runtime3.StringFormatter;
import java.util.ArrayList;
import strings.BooleanLabelAppender;
import util.HashUtils;

public final class MemorySearchResult {

    public final ArrayList<MemoryCitation> citations;

    public final boolean truncated;

    public final int scannedChunks;

    public final int estimatedTokens;

    public final RetrievalMode retrievalMode;

    /**
     * May be null; hashCode maps null to 0 and equals compares it with ==.
     */
    public final RetrievalFallback semanticFallback;

    public final int semanticCandidates;

    /** The form MemoryRepository.recallItems builds from its citation list. */
    public MemorySearchResult(final java.util.List<MemoryCitation> citations, final boolean truncated, final int scannedChunks, final int estimatedTokens, final RetrievalMode retrievalMode, final RetrievalFallback semanticFallback, final int semanticCandidates) {
        // An ArrayList<Object> fits only the ArrayList form (a raw ArrayList would fit both).
        this(new ArrayList<Object>(citations), truncated, scannedChunks, estimatedTokens, retrievalMode, semanticFallback, semanticCandidates);
    }

    /**
     * Stores the arguments as given, without checks or a copy, so the caller's ArrayList becomes
     * this result's citations and later changes to it show here.
     */
    public MemorySearchResult(final ArrayList citations, final boolean truncated, final int scannedChunks, final int estimatedTokens, final RetrievalMode retrievalMode, final RetrievalFallback semanticFallback, final int semanticCandidates) {
        this.citations = citations;
        this.truncated = truncated;
        this.scannedChunks = scannedChunks;
        this.estimatedTokens = estimatedTokens;
        this.retrievalMode = retrievalMode;
        this.semanticFallback = semanticFallback;
        this.semanticCandidates = semanticCandidates;
    }

    public boolean equals(final Object obj) {
        boolean equal = true;
        if (this != obj) {
            if (obj instanceof MemorySearchResult) {
                MemorySearchResult memorySearchResult = (MemorySearchResult) obj;
                // Citations compare with list equality, so the same citations in another order
                // make the results unequal; retrievalMode and semanticFallback compare with ==.
                if (this.citations.equals(memorySearchResult.citations) && this.truncated == memorySearchResult.truncated && this.scannedChunks == memorySearchResult.scannedChunks && this.estimatedTokens == memorySearchResult.estimatedTokens && this.retrievalMode == memorySearchResult.retrievalMode && this.semanticFallback == memorySearchResult.semanticFallback && this.semanticCandidates == memorySearchResult.semanticCandidates) {
                    return true;
                }
            }
            equal = false;
        }
        return equal;
    }

    public int hashCode() {
        // Folds citations, truncated, scannedChunks, estimatedTokens and retrievalMode with
        // multiplier 31; retrievalMode is dereferenced here, so it must be non-null.
        int hash = (this.retrievalMode.hashCode() + ComposeUtilsKt.hashCombine(this.estimatedTokens, ComposeUtilsKt.hashCombine(this.scannedChunks, HashUtils.hashBoolean(this.citations.hashCode() * 31, 31, this.truncated), 31), 31)) * 31;
        RetrievalFallback semanticFallback = this.semanticFallback;
        // semanticFallback contributes 0 when null, then semanticCandidates is added after a final
        // multiply by 31.
        return Integer.hashCode(this.semanticCandidates) + ((hash + (semanticFallback == null ? 0 : semanticFallback.hashCode())) * 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("AgentMemorySearchResult(citations=");
        builder.append(this.citations);
        builder.append(", truncated=");
        builder.append(this.truncated);
        builder.append(", scannedChunks=");
        StringFormatter.appendIntPair(builder, this.scannedChunks, ", estimatedTokens=", this.estimatedTokens, ", retrievalMode=");
        builder.append(this.retrievalMode);
        builder.append(", semanticFallback=");
        builder.append(this.semanticFallback);
        builder.append(", semanticCandidates=");
        return BooleanLabelAppender.appendIntAndClose(this.semanticCandidates, ")", builder);
    }
}
