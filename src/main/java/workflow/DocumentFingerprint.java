package workflow;

import video.model.VideoWorkflowDocument;

/**
 * A workflow document's content fingerprint (DalveBexViewModel names revisions "rev-" + its first 16 characters):
 * the canonical graph SHA-256 of ModelUtils.serializeGraph, taken with the revision id left empty, so it depends on
 * the content alone and identical documents get identical revision ids.
 */
public final class DocumentFingerprint {
    private DocumentFingerprint() {
    }

    public static String of(VideoWorkflowDocument document) {
        VideoWorkflowDocument content = VideoWorkflowDocument.copy(document, "", null, null, null, 16 | 32 | 256);
        try {
            return app.inference.ModelUtils.serializeGraph(content);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
