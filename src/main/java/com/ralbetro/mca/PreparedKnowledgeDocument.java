/*
 * Pairs a knowledge document record with its chunk list and source text as one value. Equality,
 * hashing and the printed form are all based on these three fields.
 */
package com.ralbetro.mca;

import app.metadata.MetadataUtils;
import java.util.ArrayList;
import pointer.icon.StringBuilderUtils;
import support.Checks;

public final class PreparedKnowledgeDocument {
    public final KnowledgeDocumentRecord document;
    public final ArrayList chunks;
    public final String originalText;

    public PreparedKnowledgeDocument(KnowledgeDocumentRecord document, ArrayList chunks, String originalText) {
        // Only originalText is checked here. equals and hashCode call methods on document and
        // chunks directly, so both must be non-null.
        Checks.requireNonNullArgument("originalText", originalText);
        this.document = document;
        this.chunks = chunks;
        this.originalText = originalText;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once. Any other object matches only if it is a
        // PreparedKnowledgeDocument whose three fields are all equal.
        if (this != obj) {
            if (obj instanceof PreparedKnowledgeDocument) {
                PreparedKnowledgeDocument preparedKnowledgeDocument = (PreparedKnowledgeDocument) obj;
                if (this.document.equals(preparedKnowledgeDocument.document) && this.chunks.equals(preparedKnowledgeDocument.chunks) && Checks.areEqual(this.originalText, preparedKnowledgeDocument.originalText)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The document hash times 31 is passed into the chunk-list hashing helper, and the text
        // hash is added to the result.
        return this.originalText.hashCode() + StringBuilderUtils.hashList(this.chunks, this.document.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PreparedKnowledgeDocument(document=");
        sb.append(this.document);
        sb.append(", chunks=");
        sb.append(this.chunks);
        sb.append(", originalText=");
        return MetadataUtils.appendTwo(sb, this.originalText, ")");
    }
}
