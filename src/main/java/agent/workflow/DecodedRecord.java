/*
 * Pairs a decoded transcript item with the CommitCommitted value it came from, as the successful
 * form of DecodeResult.
 */
package agent.workflow;

import ee.l_2;

public final class DecodedRecord implements DecodeResult {
    public final TranscriptItem record;
    public final CommitCommitted origin;

    public DecodedRecord(TranscriptItem transcriptItem, CommitCommitted commitCommitted) {
        this.record = transcriptItem;
        this.origin = commitCommitted;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DecodedRecord)) {
            return false;
        }
        DecodedRecord decodedRecord = (DecodedRecord) obj;
        if (!l_2.e(this.record, decodedRecord.record)) {
            return false;
        }
        // origin is compared by identity, so two records are equal only when both refer to the
        // same CommitCommitted instance.
        return this.origin == decodedRecord.origin;
    }

    public final int hashCode() {
        // Both fields must be non-null here, because hashCode is called on each.
        return this.origin.hashCode() + (this.record.hashCode() * 31);
    }

    public final String toString() {
        return "Decoded(record=" + this.record + ", origin=" + this.origin + ")";
    }
}
