/*
 * Holds an immutable record of a staged job: its id, a chat session id, a request id, image asset
 * metadata as JSON, and the staging time in epoch milliseconds. The constructor passes only jobId
 * to ee.l_2.i and stores the other strings unchecked. equals compares all five fields, and
 * hashCode and toString cover the same fields.
 */
package com.ralbetro.mca;

import pointer.icon.StringBuilderUtils;
import hashing.HashUtils;

public final class StagedJobRecord {

    public final String jobId;

    public final String chatSessionId;

    public final String requestId;

    public final String imageAssetMetadataJson;

    public final long stagedAtEpochMs;

    public StagedJobRecord(
            String jobId,
            String chatSessionId,
            String requestId,
            String imageAssetMetadataJson,
            long stagedAtEpochMs) {
        ee.l_2.i("jobId", jobId);
        this.jobId = jobId;
        this.chatSessionId = chatSessionId;
        this.requestId = requestId;
        this.imageAssetMetadataJson = imageAssetMetadataJson;
        this.stagedAtEpochMs = stagedAtEpochMs;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StagedJobRecord)) {
            return false;
        }
        StagedJobRecord other = (StagedJobRecord) o;
        if (!ee.l_2.e(jobId, other.jobId)) {
            return false;
        }
        if (!ee.l_2.e(chatSessionId, other.chatSessionId)) {
            return false;
        }
        if (!ee.l_2.e(requestId, other.requestId)) {
            return false;
        }
        if (!ee.l_2.e(imageAssetMetadataJson, other.imageAssetMetadataJson)) {
            return false;
        }
        return stagedAtEpochMs == other.stagedAtEpochMs;
    }

    @Override
    public final int hashCode() {
        // Calls jobId.hashCode() directly, so it relies on jobId being non-null. The three other
        // strings go through hashCombineString with a factor of 31, and the timestamp hash is
        // added last.
        int hash = HashUtils.hashCombineString(HashUtils.hashCombineString(HashUtils.hashCombineString(jobId.hashCode() * 31, 31, chatSessionId), 31, requestId), 31, imageAssetMetadataJson);
        return Long.hashCode(stagedAtEpochMs) + hash;
    }

    @Override
    public final String toString() {
        // The output starts with "Record(" rather than the class name and lists the fields in
        // declaration order.
        StringBuilder builder = HashUtils.beginRecordString("Record(jobId=", jobId, ", chatSessionId=", chatSessionId, ", requestId=");
        StringBuilderUtils.appendValues(builder, requestId, ", imageAssetMetadataJson=", imageAssetMetadataJson, ", stagedAtEpochMs=");
        return HashUtils.appendLongAndClose(stagedAtEpochMs, ")", builder);
    }
}
