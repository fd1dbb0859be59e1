/*
 * Immutable row model for one knowledge base: identity, text, selection, an index state label, a
 * document count and an importing flag. The constructor also copies three of these values into
 * alias fields read by the row. Equality, hashing and text form use only the seven primary fields,
 * so the aliases never make two items differ.
 */
package app.chat3;

import common.HashUtils;
import strings.BuilderSuffix;
import text.BooleanLabelAppender;

public final class KnowledgeBaseUiItem {
    public final String id;
    public final String name;
    public final String description;
    public final boolean selected;
    public final String indexStateLabel;
    public final int documentCount;
    public final boolean importing;
    /** The same values under the names the knowledge-base row reads them by (SwitchingComposeLambda). */
    public final int fileCount;
    public final String status;
    public final boolean enabled; // selected: the row's switch, whose toggle sets the selection

    public KnowledgeBaseUiItem(String id, String name, String description, boolean selected, String indexStateLabel, int documentCount, boolean importing) {
        ee.l_2.i("id", id);
        ee.l_2.i("name", name);
        ee.l_2.i("description", description);
        this.id = id;
        this.name = name;
        this.description = description;
        this.selected = selected;
        this.indexStateLabel = indexStateLabel;
        this.documentCount = documentCount;
        // The alias fields are set from the same arguments and are final, so fileCount always
        // equals documentCount, status always equals indexStateLabel, and enabled always equals
        // selected.
        this.fileCount = documentCount;
        this.status = indexStateLabel;
        this.enabled = selected;
        this.importing = importing;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the seven primary fields in declaration order and returns false at the first
        // mismatch. The aliases need no check because they mirror those fields.
        if (this == obj) return true;
        if (!(obj instanceof KnowledgeBaseUiItem)) return false;
        KnowledgeBaseUiItem knowledgeBaseUiItem = (KnowledgeBaseUiItem) obj;
        if (!ee.l_2.e(this.id, knowledgeBaseUiItem.id)) return false;
        if (!ee.l_2.e(this.name, knowledgeBaseUiItem.name)) return false;
        if (!ee.l_2.e(this.description, knowledgeBaseUiItem.description)) return false;
        if (this.selected != knowledgeBaseUiItem.selected) return false;
        if (!ee.l_2.e(this.indexStateLabel, knowledgeBaseUiItem.indexStateLabel)) return false;
        if (this.documentCount != knowledgeBaseUiItem.documentCount) return false;
        return this.importing == knowledgeBaseUiItem.importing;
    }

    @Override
    public final int hashCode() {
        // Starts from id.hashCode() times 31, then folds in name, description, selected and
        // indexStateLabel through the helpers. documentCount comes next, and the hash of importing
        // is added last.
        int result = HashUtils.hashString(HashUtils.hashBoolean(HashUtils.hashString(HashUtils.hashString(this.id.hashCode() * 31, 31, this.name), 31, this.description), 31, this.selected), 31, this.indexStateLabel);
        int withCount = DataClassSupport.hashInt(this.documentCount, result, 31);
        return Boolean.hashCode(this.importing) + withCount;
    }

    @Override
    public final String toString() {
        // The output covers the primary fields only, as KnowledgeBaseUiItem(id=..., ...,
        // importing=...).
        StringBuilder builder = HashUtils.startBuilder("KnowledgeBaseUiItem(id=", this.id, ", name=", this.name, ", description=");
        BooleanLabelAppender.appendStringThenBoolean(this.description, ", selected=", ", indexStateLabel=", builder, this.selected);
        DataClassSupport.appendStringThenInt(builder, this.indexStateLabel, ", documentCount=", this.documentCount, ", importing=");
        return BuilderSuffix.finishWithBoolean(")", builder, this.importing);
    }
}
