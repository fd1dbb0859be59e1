/*
 * Immutable value for one workflow revision: revision and workflow ids, source, schemaVersion,
 * canonical graph JSON, an optional raw source reference, the canonical SHA-256 text and two
 * timestamps. The constructor checks five required Strings, and rawSourceRef is the only one left
 * unchecked and the only field hashCode guards against null. equals, hashCode and toString use the
 * same nine fields in the same order.
 */
package app.video;

import app.chat3.ComposeUtilsKt;
import app.localapi.Utils;
import pointer.icon.StringBuilderUtils;
import runtime.Checks;
import util.HashUtils;

public final class VideoWorkflowRevisionEntity {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoWorkflowRevisionEntity)) {
            return false;
        }
        VideoWorkflowRevisionEntity videoWorkflowRevisionEntity = (VideoWorkflowRevisionEntity) obj;
        // canonicalSha256 is compared as stored text and is not recomputed from
        // canonicalGraphJson. schemaVersion and both timestamps compare with ==.
        return Checks.areEqual(this.revisionId, videoWorkflowRevisionEntity.revisionId) && Checks.areEqual(this.workflowId, videoWorkflowRevisionEntity.workflowId) && Checks.areEqual(this.source, videoWorkflowRevisionEntity.source) && this.schemaVersion == videoWorkflowRevisionEntity.schemaVersion && Checks.areEqual(this.canonicalGraphJson, videoWorkflowRevisionEntity.canonicalGraphJson) && Checks.areEqual(this.rawSourceRef, videoWorkflowRevisionEntity.rawSourceRef) && Checks.areEqual(this.canonicalSha256, videoWorkflowRevisionEntity.canonicalSha256) && this.createdAt == videoWorkflowRevisionEntity.createdAt && this.updatedAt == videoWorkflowRevisionEntity.updatedAt;
    }

    @Override
    public final int hashCode() {
        // revisionId.hashCode() needs no null guard as revisionId is a checked parameter.
        // workflowId and source follow through hashAppend.
        int hash = HashUtils.hashAppend(HashUtils.hashAppend(this.revisionId.hashCode() * 31, 31, this.workflowId), 31, this.source);
        int hash2 = HashUtils.hashAppend(ComposeUtilsKt.hashAppendInt(this.schemaVersion, hash, 31), 31, this.canonicalGraphJson);
        String rawSourceRef = this.rawSourceRef;
        // rawSourceRef adds 0 when null, then canonicalSha256 and createdAt are folded in, and
        // Long.hashCode(updatedAt) is added last without * 31. For example, updatedAt = 7 adds
        // exactly 7.
        return Long.hashCode(this.updatedAt) + HashUtils.hashAppendLong(this.createdAt, HashUtils.hashAppend((hash2 + (rawSourceRef == null ? 0 : rawSourceRef.hashCode())) * 31, 31, this.canonicalSha256), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashUtils.startBuilder("VideoWorkflowRevisionEntity(revisionId=", this.revisionId, ", workflowId=", this.workflowId, ", source=");
        // Arguments alternate value and label, and each call's trailing label is completed by the
        // next call's first value.
        ComposeUtilsKt.appendIntField(builder, this.source, ", schemaVersion=", this.schemaVersion, ", canonicalGraphJson=");
        StringBuilderUtils.appendFields(builder, this.canonicalGraphJson, ", rawSourceRef=", this.rawSourceRef, ", canonicalSha256=");
        Utils.appendLong(this.createdAt, this.canonicalSha256, ", createdAt=", builder);
        // Appends the updatedAt label and value and the closing parenthesis, and the helper's
        // String result is returned as is.
        return ComposeUtilsKt.finishWithLong(this.updatedAt, ", updatedAt=", ")", builder);
    }

    public final String canonicalGraphJson;

    public final String canonicalSha256;
    public final long createdAt;

    /**
     * May be null. It is the one String the constructor does not check.
     */
    public final String rawSourceRef;

    public final String revisionId;
    public final int schemaVersion;

    public final String source;
    public final long updatedAt;

    public final String workflowId;

    /**
     * Checks the five required Strings before assigning. schemaVersion and the timestamps are
     * primitives, so they always hold a value.
     */
    public VideoWorkflowRevisionEntity(String revisionId, String workflowId, String source, int schemaVersion, String canonicalGraphJson, String rawSourceRef, String canonicalSha256, long createdAt, long updatedAt) {
        Checks.checkParameter("revisionId", revisionId);
        Checks.checkParameter("workflowId", workflowId);
        Checks.checkParameter("source", source);
        Checks.checkParameter("canonicalGraphJson", canonicalGraphJson);
        Checks.checkParameter("canonicalSha256", canonicalSha256);
        this.revisionId = revisionId;
        this.workflowId = workflowId;
        this.source = source;
        this.schemaVersion = schemaVersion;
        this.canonicalGraphJson = canonicalGraphJson;
        this.rawSourceRef = rawSourceRef;
        this.canonicalSha256 = canonicalSha256;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }
}
