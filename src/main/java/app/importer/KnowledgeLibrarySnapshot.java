/*
 * Value object for one view of the knowledge library: world books, knowledge bases, a map of
 * document counts, and the sets of importing and selected base ids. equals, hashCode and toString
 * all cover the same five fields in the same order. Two snapshots built from equal collections
 * therefore compare equal and hash alike.
 */
package app.importer;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class KnowledgeLibrarySnapshot {
    public final List knowledgeBases;
    public final Map knowledgeDocumentCounts;
    public final Set knowledgeBaseImportingIds;
    public final Set selectedKnowledgeBaseIds;
    public final List worldBooks;

    /**
     * The parameters start with worldBooks, unlike the field declaration order. Each argument goes
     * to ee.l_2.i under its own name before it is assigned, and the collections are stored as
     * passed.
     */
    public KnowledgeLibrarySnapshot(List worldBooks, List knowledgeBases, Map knowledgeDocumentCounts, Set knowledgeBaseImportingIds, Set selectedKnowledgeBaseIds) {
        ee.l_2.i("worldBooks", worldBooks);
        ee.l_2.i("knowledgeBases", knowledgeBases);
        ee.l_2.i("knowledgeDocumentCounts", knowledgeDocumentCounts);
        ee.l_2.i("knowledgeBaseImportingIds", knowledgeBaseImportingIds);
        ee.l_2.i("selectedKnowledgeBaseIds", selectedKnowledgeBaseIds);
        this.worldBooks = worldBooks;
        this.knowledgeBases = knowledgeBases;
        this.knowledgeDocumentCounts = knowledgeDocumentCounts;
        this.knowledgeBaseImportingIds = knowledgeBaseImportingIds;
        this.selectedKnowledgeBaseIds = selectedKnowledgeBaseIds;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KnowledgeLibrarySnapshot)) {
            return false;
        }
        KnowledgeLibrarySnapshot other = (KnowledgeLibrarySnapshot) o;
        // Fields are compared in declaration-independent but fixed order, and the first mismatch
        // returns false, so equality needs all five to match.
        if (!ee.l_2.e(this.worldBooks, other.worldBooks)) {
            return false;
        }
        if (!ee.l_2.e(this.knowledgeBases, other.knowledgeBases)) {
            return false;
        }
        if (!ee.l_2.e(this.knowledgeDocumentCounts, other.knowledgeDocumentCounts)) {
            return false;
        }
        if (!ee.l_2.e(this.knowledgeBaseImportingIds, other.knowledgeBaseImportingIds)) {
            return false;
        }
        if (!ee.l_2.e(this.selectedKnowledgeBaseIds, other.selectedKnowledgeBaseIds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This is a 31-multiplier fold in field order: ((((w·31+k)·31+d)·31+i)·31)+s. With hash
        // codes w=1, k=2 and the rest 0, it traces 33·31 = 1023, then 31713, then 983103. Overflow
        // wraps silently. Each field's hashCode is called directly, so a null field throws
        // NullPointerException.
        int result = (this.worldBooks.hashCode() * 31 + this.knowledgeBases.hashCode()) * 31;
        result = (result + this.knowledgeDocumentCounts.hashCode()) * 31;
        result = (result + this.knowledgeBaseImportingIds.hashCode()) * 31;
        return this.selectedKnowledgeBaseIds.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "KnowledgeLibrarySnapshot(worldBooks=" + this.worldBooks + ", knowledgeBases=" + this.knowledgeBases + ", knowledgeDocumentCounts=" + this.knowledgeDocumentCounts + ", knowledgeBaseImportingIds=" + this.knowledgeBaseImportingIds + ", selectedKnowledgeBaseIds=" + this.selectedKnowledgeBaseIds + ")";
    }
}
