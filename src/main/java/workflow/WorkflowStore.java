package workflow;

import video.model.VideoWorkflowDocument;

/** The video workflow document store under the name the node graph screen reads it by (store.WorkflowStore does the work), with the document's validation issues. */
public final class WorkflowStore extends store.WorkflowStore {
    /** The issues the editor's validation found in the document, as state the node graph reads (none until validated). */
    public final androidx.compose.runtime.s2_2 issues = new androidx.compose.runtime.s2_2(java.util.Collections.emptyList(), null);

    public WorkflowStore(VideoWorkflowDocument document) {
        super(document);
    }

    /** The document as it stands now. */
    public VideoWorkflowDocument getActualState() {
        return document();
    }
}
