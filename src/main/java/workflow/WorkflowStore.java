package workflow;

import video.model.VideoWorkflowDocument;

/** The video workflow document store under the name the node graph screen reads it by (store.WorkflowStore does the work). */
public final class WorkflowStore extends store.WorkflowStore {
    public WorkflowStore(VideoWorkflowDocument document) {
        super(document);
    }

    /** The document as it stands now. */
    public VideoWorkflowDocument getActualState() {
        return document();
    }
}
