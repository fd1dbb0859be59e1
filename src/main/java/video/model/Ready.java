/*
 * Prepare outcome that holds the prepared workflow document, a flag for whether it can be run, and
 * the diagnostics gathered along the way; a document can be ready yet not runnable.
 */
package video.model;

import java.util.List;

import app.localapi.Utils;
import hashing.HashUtils;

public final class Ready extends PrepareOutcome {
    public final List diagnostics;
    public final VideoWorkflowDocument document;
    public final boolean runnable;

    public Ready(VideoWorkflowDocument videoWorkflowDocument, boolean z, List list) {
        this.document = videoWorkflowDocument;
        this.runnable = z;
        this.diagnostics = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Ready)) {
            return false;
        }
        Ready ready = (Ready) obj;
        return this.document.equals(ready.document) && this.runnable == ready.runnable && this.diagnostics.equals(ready.diagnostics);
    }

    /**
     * Combines the document hash, the runnable flag and the diagnostics hash with the factor 31,
     * covering the same three fields that equals compares, so equal values hash alike.
     */
    public final int hashCode() {
        return this.diagnostics.hashCode() + HashUtils.mixBoolean(this.document.hashCode() * 31, 31, this.runnable);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Ready(document=");
        sb.append(this.document);
        sb.append(", runnable=");
        sb.append(this.runnable);
        sb.append(", diagnostics=");
        return Utils.appendList(sb, this.diagnostics, ")");
    }
}
