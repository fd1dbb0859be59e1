/*
 * Holds one snapshot of knowledge-library state in final fields: world book and knowledge base
 * lists, per-base document counts, the importing and selected id sets, and a status message.
 * equals, hashCode and toString all cover every field. The constructor's mask lets a caller store
 * null for any of the five collection fields. statusMessage has no mask bit and is always stored
 * as given.
 */
package app.importer;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class KnowledgeLibraryChange {
    public final List worldBooks;
    public final List knowledgeBases;
    public final Map knowledgeDocumentCounts;
    public final Set knowledgeBaseImportingIds;
    public final Set selectedKnowledgeBaseIds;
    public final String statusMessage;

    // Each set bit of mask replaces the matching argument with null.
    public KnowledgeLibraryChange(List list, List list2, Map map, LinkedHashSet linkedHashSet, LinkedHashSet linkedHashSet2, String str, int mask) {
        // statusMessage goes to ee.l_2.i with its name before any field is set. It is the only
        // argument the mask cannot replace.
        ee.l_2.i("statusMessage", str);
        // Example: mask 5 sets bits 1 and 4, so worldBooks and knowledgeDocumentCounts are stored
        // as null while knowledgeBases and both id sets are kept. Mask 0 keeps every argument, and
        // mask 31 nulls all five collections.
        List list3 = (mask & 1) != 0 ? null : list;
        List list4 = (mask & 2) != 0 ? null : list2;
        Map map2 = (mask & 4) != 0 ? null : map;
        LinkedHashSet linkedHashSet3 = (mask & 8) != 0 ? null : linkedHashSet;
        LinkedHashSet linkedHashSet4 = (mask & 16) != 0 ? null : linkedHashSet2;
        this.worldBooks = list3;
        this.knowledgeBases = list4;
        this.knowledgeDocumentCounts = map2;
        this.knowledgeBaseImportingIds = linkedHashSet3;
        this.selectedKnowledgeBaseIds = linkedHashSet4;
        this.statusMessage = str;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KnowledgeLibraryChange)) {
            return false;
        }
        KnowledgeLibraryChange knowledgeLibraryChange = (KnowledgeLibraryChange) other;
        // Fields are checked with ee.l_2.e in declaration order, and the method returns false at
        // the first pair that fails.
        if (!ee.l_2.e(this.worldBooks, knowledgeLibraryChange.worldBooks)) {
            return false;
        }
        if (!ee.l_2.e(this.knowledgeBases, knowledgeLibraryChange.knowledgeBases)) {
            return false;
        }
        if (!ee.l_2.e(this.knowledgeDocumentCounts, knowledgeLibraryChange.knowledgeDocumentCounts)) {
            return false;
        }
        if (!ee.l_2.e(this.knowledgeBaseImportingIds, knowledgeLibraryChange.knowledgeBaseImportingIds)) {
            return false;
        }
        if (!ee.l_2.e(this.selectedKnowledgeBaseIds, knowledgeLibraryChange.selectedKnowledgeBaseIds)) {
            return false;
        }
        if (!ee.l_2.e(this.statusMessage, knowledgeLibraryChange.statusMessage)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        List list = this.worldBooks;
        // Folds the fields in declaration order, multiplying by 31 before each next term, and a
        // null collection adds 0. statusMessage is added last without a null check, unlike the
        // five collection fields.
        int iHashCode = (list == null ? 0 : list.hashCode()) * 31;
        List list2 = this.knowledgeBases;
        int iHashCode2 = (iHashCode + (list2 == null ? 0 : list2.hashCode())) * 31;
        Map map = this.knowledgeDocumentCounts;
        int iHashCode3 = (iHashCode2 + (map == null ? 0 : map.hashCode())) * 31;
        Set set = this.knowledgeBaseImportingIds;
        int iHashCode4 = (iHashCode3 + (set == null ? 0 : set.hashCode())) * 31;
        Set set2 = this.selectedKnowledgeBaseIds;
        return this.statusMessage.hashCode() + ((iHashCode4 + (set2 != null ? set2.hashCode() : 0)) * 31);
    }

    public final String toString() {
        // Prints the class name, then each field as name=value in declaration order inside
        // parentheses. Null fields print as null.
        StringBuilder sb = new StringBuilder("KnowledgeLibraryChange(worldBooks=");
        sb.append(this.worldBooks);
        sb.append(", knowledgeBases=");
        sb.append(this.knowledgeBases);
        sb.append(", knowledgeDocumentCounts=");
        sb.append(this.knowledgeDocumentCounts);
        sb.append(", knowledgeBaseImportingIds=");
        sb.append(this.knowledgeBaseImportingIds);
        sb.append(", selectedKnowledgeBaseIds=");
        sb.append(this.selectedKnowledgeBaseIds);
        sb.append(", statusMessage=");
        sb.append(this.statusMessage);
        sb.append(")");
        return sb.toString();
    }
}
