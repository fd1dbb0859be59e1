/*
 * Value carrying a memoryId and a revoked flag, usable wherever a Transcript or an IngestOutcome
 * is expected.
 */
package agent.memory;

import ee.Intrinsics;

public final class DeduplicatedMemory implements Transcript, IngestOutcome {

    public final String memoryId;

    public final boolean revoked;

    public DeduplicatedMemory(final String memoryId, final boolean revoked) {
        Intrinsics.i("memoryId", memoryId);
        this.memoryId = memoryId;
        this.revoked = revoked;
    }

    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeduplicatedMemory deduplicatedMemory)) {
            return false;
        }
        // Equal only when both the id and the flag agree, so one id with different flags gives two
        // distinct values.
        if (Intrinsics.areEqual(this.memoryId, deduplicatedMemory.memoryId)) {
            return this.revoked == deduplicatedMemory.revoked;
        }
        return false;
    }

    public int hashCode() {
        return Boolean.hashCode(this.revoked) + (this.memoryId.hashCode() * 31);
    }

    public String toString() {
        return "Deduplicated(memoryId=" + this.memoryId + ", revoked=" + this.revoked + ")";
    }
}
