/*
 * Bundles the knowledge-base list, selected ids, per-base document counts and importing ids into
 * one value key, so a change in any of the four gives a different key. equals and hashCode
 * delegate to the collections themselves, in the same order.
 */
package com.ralbetro.mca;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class KnowledgeBasesProjectionKey {
    public final List knowledgeBases;

    public final Set selectedKnowledgeBaseIds;

    public final Map knowledgeDocumentCounts;

    public final Set knowledgeBaseImportingIds;

    public KnowledgeBasesProjectionKey(List knowledgeBases, Set selectedKnowledgeBaseIds, Map knowledgeDocumentCounts, Set knowledgeBaseImportingIds) {
        ee.l_2.i("knowledgeBases", knowledgeBases);
        ee.l_2.i("selectedKnowledgeBaseIds", selectedKnowledgeBaseIds);
        ee.l_2.i("knowledgeDocumentCounts", knowledgeDocumentCounts);
        ee.l_2.i("knowledgeBaseImportingIds", knowledgeBaseImportingIds);
        // All four collections are stored by reference, so mutating one after the key is placed in
        // a hash-based map or set changes its hashCode and can make it unreachable there.
        this.knowledgeBases = knowledgeBases;
        this.selectedKnowledgeBaseIds = selectedKnowledgeBaseIds;
        this.knowledgeDocumentCounts = knowledgeDocumentCounts;
        this.knowledgeBaseImportingIds = knowledgeBaseImportingIds;
    }

    @Override
    public boolean equals(Object obj) {
        KnowledgeBasesProjectionKey knowledgeBasesProjectionKey;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KnowledgeBasesProjectionKey)) {
            return false;
        }
        knowledgeBasesProjectionKey = (KnowledgeBasesProjectionKey) obj;
        if (!ee.l_2.e(this.knowledgeBases, knowledgeBasesProjectionKey.knowledgeBases)) {
            return false;
        }
        if (!ee.l_2.e(this.selectedKnowledgeBaseIds, knowledgeBasesProjectionKey.selectedKnowledgeBaseIds)) {
            return false;
        }
        // Map equality compares keys and values, so a changed document count alone makes two keys
        // unequal.
        if (!ee.l_2.e(this.knowledgeDocumentCounts, knowledgeBasesProjectionKey.knowledgeDocumentCounts)) {
            return false;
        }
        if (!ee.l_2.e(this.knowledgeBaseImportingIds, knowledgeBasesProjectionKey.knowledgeBaseImportingIds)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes ((bases * 31 + selected) * 31 + counts) * 31 + importing; with all four empty
        // that is ((1 * 31 + 0) * 31 + 0) * 31 + 0 = 29791, since an empty List hashes to 1 and an
        // empty Set or Map to 0.
        int basesHash = this.knowledgeBases.hashCode() * 31;
        int selectedHash = this.selectedKnowledgeBaseIds.hashCode();
        int countsHash = ((basesHash + selectedHash) * 31) + this.knowledgeDocumentCounts.hashCode();
        int importingHash = this.knowledgeBaseImportingIds.hashCode();
        return (countsHash * 31) + importingHash;
    }

    @Override
    public String toString() {
        return "KnowledgeBasesProjectionKey(knowledgeBases=" + this.knowledgeBases + ", selectedKnowledgeBaseIds=" + this.selectedKnowledgeBaseIds + ", knowledgeDocumentCounts=" + this.knowledgeDocumentCounts + ", knowledgeBaseImportingIds=" + this.knowledgeBaseImportingIds + ")";
    }
}
