/*
 * Successful ingest outcome, the counterpart of RejectedIngest under IngestOutcome: it holds the
 * stored item record and the number of chunks the item produced, and compares by value.
 */
package agent.memory;

import ee.Intrinsics;

public final class IngestedResult implements IngestOutcome {
    public final AgentMemoryItemRecord item;
    public final int chunkCount;

    public IngestedResult(AgentMemoryItemRecord agentMemoryItemRecord, int chunkCount) {
        Intrinsics.checkNotNullParameter("item", agentMemoryItemRecord);
        this.item = agentMemoryItemRecord;
        this.chunkCount = chunkCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IngestedResult)) {
            return false;
        }
        IngestedResult ingestedResult = (IngestedResult) other;
        return Intrinsics.areEqual(this.item, ingestedResult.item) && this.chunkCount == ingestedResult.chunkCount;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the item hash plus chunkCount, so an item hash of 2 with 5 chunks
        // gives 67.
        return Integer.hashCode(this.chunkCount) + (this.item.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Ingested(item=" + this.item + ", chunkCount=" + this.chunkCount + ")";
    }
}
