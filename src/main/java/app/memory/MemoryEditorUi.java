/*
 * Immutable state of the memory item editor dialog: the item being edited, its draft title and
 * text, a revision number (printed as expectedRevision), loading and saving flags, and an optional
 * error. The five-argument constructor opens an editor with saving off and no error. copy derives
 * later states and always keeps itemId, revision and loading from the source.
 */
package app.memory;

import checks.Checks;

public final class MemoryEditorUi implements editor.EditorDialogState {
    public final MemoryManagementErrorUi error;
    public final String itemId;
    public final boolean loading;
    public final long revision;
    public final boolean saving;
    public final String text;
    public final String title;

    /**
     * revision leads here but is the fourth argument of the full constructor it delegates to.
     */
    public MemoryEditorUi(long revision, String itemId, String title, String text, boolean loading) {
        this(itemId, title, text, revision, loading, false, null);
    }

    /**
     * error is always taken from the argument, even when null, so any copy clears an earlier error
     * unless it is passed back. Example: copy(src, null, "draft", true, null, 2) keeps src.title
     * because bit 2 is set. It uses "draft" for text and true for saving because bits 4 and 32 are
     * clear, and it drops src.error.
     */
    public static MemoryEditorUi copy(MemoryEditorUi source, String title, String text, boolean saving, MemoryManagementErrorUi error, int mask) {
        // set bits in the mask keep the source's title (2), text (4) and saving flag (32)
        String itemId = source.itemId;
        String newTitle = (mask & 2) != 0 ? source.title : title;
        String newText = (mask & 4) != 0 ? source.text : text;
        long revision = source.revision;
        boolean loading = source.loading;
        boolean newSaving = (mask & 32) != 0 ? source.saving : saving;
        // A null title or text is acceptable only when its mask bit makes the source value win;
        // otherwise paramNotNull receives the null.
        Checks.paramNotNull("itemId", itemId);
        Checks.paramNotNull("title", newTitle);
        Checks.paramNotNull("text", newText);
        return new MemoryEditorUi(itemId, newTitle, newText, revision, loading, newSaving, error);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemoryEditorUi)) {
            return false;
        }
        MemoryEditorUi memoryEditorUi = (MemoryEditorUi) other;
        return Checks.areEqual(this.itemId, memoryEditorUi.itemId) && Checks.areEqual(this.title, memoryEditorUi.title) && Checks.areEqual(this.text, memoryEditorUi.text) && this.revision == memoryEditorUi.revision && this.loading == memoryEditorUi.loading && this.saving == memoryEditorUi.saving && Checks.areEqual(this.error, memoryEditorUi.error);
    }

    @Override
    public int hashCode() {
        int hash = ((((((((((this.itemId.hashCode() * 31) + this.title.hashCode()) * 31) + this.text.hashCode()) * 31) + Long.hashCode(this.revision)) * 31) + Boolean.hashCode(this.loading)) * 31) + Boolean.hashCode(this.saving)) * 31;
        MemoryManagementErrorUi memoryManagementErrorUi = this.error;
        return hash + (memoryManagementErrorUi == null ? 0 : memoryManagementErrorUi.hashCode());
    }

    @Override
    public String toString() {
        return "MemoryEditorUi(itemId=" + this.itemId + ", title=" + this.title + ", text=" + this.text + ", expectedRevision=" + this.revision + ", loading=" + this.loading + ", saving=" + this.saving + ", error=" + this.error + ")";
    }

    public MemoryEditorUi(String itemId, String title, String text, long revision, boolean loading, boolean saving, MemoryManagementErrorUi error) {
        Checks.paramNotNull("itemId", itemId);
        Checks.paramNotNull("title", title);
        Checks.paramNotNull("text", text);
        this.itemId = itemId;
        this.title = title;
        this.text = text;
        this.revision = revision;
        this.loading = loading;
        this.saving = saving;
        this.error = error;
    }
}
