package store;

import androidx.compose.runtime.s2_2;
import video.model.VideoWorkflowDocument;

/**
 * The video workflow editor's document store: the document being edited, held in a state the screen observes, and the
 * counter that numbers new node ids. Worked out from AddNodeAction (raises nodeCounter until an id is free, then sets a
 * copy of the document with the new node) and NodeDragAction (writes a moved node's copy through documentState).
 */
public class WorkflowStore {
    /** The last number given to a new node id; it only grows. */
    public int nodeCounter;

    /** The edited document as observable state; a changed document asks the screen for a new pass. */
    public final s2_2 documentState;

    public WorkflowStore(VideoWorkflowDocument document) {
        this.documentState = new s2_2(document, null);
    }

    /** A store over a document state another owner keeps (DalveBexViewModel: its import session's). */
    public WorkflowStore(s2_2 documentState) {
        this.documentState = documentState;
    }

    public VideoWorkflowDocument document() {
        return (VideoWorkflowDocument) this.documentState.getValue();
    }

    public void setDocument(VideoWorkflowDocument document) {
        this.documentState.setValue(document);
    }
}
