/*
 * Holds one workflow revision: its id, owning workflow id, source label, schema version, canonical
 * graph JSON and a SHA-256 text for that JSON. It is an immutable value class whose equals,
 * hashCode and toString cover all six fields. The constructor takes schemaVersion first, while
 * equals, hashCode and toString handle it fourth, after the three id-like strings. The constructor
 * passes all five String arguments through l_2.i.
 */
package app.video;

import ee.l_2;
import app.helpers.HashUtils;
import app.chat3.ComposeUtilsKt;
import app.runtime3.StringFormatter;

public final class VideoRevisionRecord {
    public final String canonicalGraphJson;
    public final String canonicalSha256;
    public final int schemaVersion;
    public final String revisionId;
    public final String source;
    public final String workflowId;

    public VideoRevisionRecord(int schemaVersion, String revisionId, String workflowId, String source, String canonicalGraphJson, String canonicalSha256) {
        l_2.i("revisionId", revisionId);
        l_2.i("workflowId", workflowId);
        l_2.i("source", source);
        l_2.i("canonicalGraphJson", canonicalGraphJson);
        l_2.i("canonicalSha256", canonicalSha256);
        this.revisionId = revisionId;
        this.workflowId = workflowId;
        this.source = source;
        this.schemaVersion = schemaVersion;
        this.canonicalGraphJson = canonicalGraphJson;
        this.canonicalSha256 = canonicalSha256;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoRevisionRecord)) {
            return false;
        }
        VideoRevisionRecord other = (VideoRevisionRecord) obj;
        if (!l_2.e(this.revisionId, other.revisionId)) {
            return false;
        }
        if (!l_2.e(this.workflowId, other.workflowId)) {
            return false;
        }
        if (!l_2.e(this.source, other.source)) {
            return false;
        }
        if (this.schemaVersion != other.schemaVersion) {
            return false;
        }
        if (!l_2.e(this.canonicalGraphJson, other.canonicalGraphJson)) {
            return false;
        }
        return l_2.e(this.canonicalSha256, other.canonicalSha256);
    }

    @Override
    public final int hashCode() {
        int d = HashUtils.hashWithString(HashUtils.hashWithString(this.revisionId.hashCode() * 31, 31, this.workflowId), 31, this.source);
        int d1 = HashUtils.hashWithString(ComposeUtilsKt.hashWithInt(this.schemaVersion, d, 31), 31, this.canonicalGraphJson);
        // Two records that differ only in canonicalSha256 hash apart by exactly the difference of
        // those strings' hash codes.
        return this.canonicalSha256.hashCode() + d1;
    }

    @Override
    public final String toString() {
        String str = this.revisionId;
        String str2 = this.workflowId;
        String str3 = this.source;
        int i = this.schemaVersion;
        String str4 = this.canonicalGraphJson;
        String str5 = this.canonicalSha256;
        StringBuilder A = HashUtils.startBuilder("VideoRevisionRecord(revisionId=", str, ", workflowId=", str2, ", source=");
        ComposeUtilsKt.appendWithInt(A, str3, ", schemaVersion=", i, ", canonicalGraphJson=");
        return StringFormatter.appendAndClose(A, str4, ", canonicalSha256=", str5, ")");
    }
}
