package app.bridge2;

import androidx.compose.runtime.s2_2;
import app.task.StringQueue;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import video.model.InputValue;
import video.model.VideoNode;
import video.model.VideoWorkflowDocument;

/**
 * The video workflow being edited, with its diagnostics and an undo/redo history of at most 50
 * documents each. documentState holds the current document and diagnosticsState (also named
 * issues and valueState) the diagnostics built from it; both are Compose states, so the workspace
 * redraws on each change.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ImportSession {
    /** The most documents each history keeps. */
    public static final int HISTORY_LIMIT = 50;

    public final s2_2 documentState;
    public final s2_2 diagnosticsState;
    public final s2_2 issues;
    public final s2_2 valueState;
    public final StringQueue undoStack = new StringQueue();
    public final StringQueue redoStack = new StringQueue();

    public ImportSession(VideoWorkflowDocument initial) {
        ee.l_2.i("initial", initial);
        this.documentState = new s2_2(initial, null);
        this.diagnosticsState = new s2_2(androidx.media3.common.audio.k_2.N0(initial), null);
        this.issues = this.diagnosticsState;
        this.valueState = this.diagnosticsState;
    }

    /** The current document. */
    public final VideoWorkflowDocument current() {
        return (VideoWorkflowDocument) this.documentState.getValue();
    }

    public final VideoWorkflowDocument getDocument() {
        return current();
    }

    public final VideoWorkflowDocument document() {
        return current();
    }

    public final VideoWorkflowDocument getValue() {
        return current();
    }

    /** The current document, as the history records it (documents are immutable). */
    public final VideoWorkflowDocument snapshot() {
        return current();
    }

    /**
     * Makes document current as one undoable edit: the current document goes on the undo stack
     * (the oldest entry drops past 50) and the redo stack is cleared. An equal document changes
     * nothing.
     */
    public final void commit(VideoWorkflowDocument document) {
        ee.l_2.i("document", document);
        VideoWorkflowDocument previous = current();
        if (previous.equals(document)) {
            return;
        }
        this.undoStack.addLast(previous);
        while (this.undoStack.size > HISTORY_LIMIT) {
            this.undoStack.removeFirst();
        }
        this.redoStack.clear();
        show(document);
    }

    /** The same as commit: a document set from outside is one undoable edit. */
    public final void setDocument(VideoWorkflowDocument document) {
        commit(document);
    }

    /** Replaces the document and forgets both histories. */
    public final void reset(VideoWorkflowDocument document) {
        ee.l_2.i("document", document);
        this.undoStack.clear();
        this.redoStack.clear();
        show(document);
    }

    /**
     * Sets input name of node nodeId to value as one edit. Returns false, changing nothing, when
     * the node does not exist or already holds that value.
     */
    public final boolean setInputValue(String nodeId, String name, InputValue value) {
        ee.l_2.i("nodeId", nodeId);
        ee.l_2.i("name", name);
        ee.l_2.i("value", value);
        VideoWorkflowDocument document = current();
        VideoNode node = document.findNode(nodeId);
        if (node == null || value.equals(node.params.get(name))) {
            return false;
        }
        Map params = new LinkedHashMap(node.params);
        params.put(name, value);
        VideoNode updated = VideoNode.copy$default(node, params, null, 16);
        ArrayList nodes = new ArrayList(document.nodes.size());
        for (Object each : document.nodes) {
            nodes.add(((VideoNode) each).nodeId.equals(nodeId) ? updated : each);
        }
        // Keeps the revision, the edges and the hash; takes the new nodes.
        commit(VideoWorkflowDocument.copy(document, null, nodes, null, null, 495));
        return true;
    }

    private void show(VideoWorkflowDocument document) {
        this.documentState.setValue(document);
        List diagnostics = androidx.media3.common.audio.k_2.N0(document);
        this.diagnosticsState.setValue(diagnostics);
    }
}
