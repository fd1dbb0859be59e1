package content;

import app.agent.AgentTaskController;
import com.ralbetro.mca.ContentImportPreview;

/**
 * The content import preview's staging, as TwoArgFunctionReference 21 (ChatActions.stageContentImportPreview, a
 * suspend (MainViewModel, ContentImportPreview)) reaches it through the view model's controllers.contentImport:
 * the import preview controller (AgentTaskController's kind 10 layout, ServiceWiring.createRuntimeBridge, the view
 * model's sync feature) saves the preview to its preview store and puts it into the content-import slice
 * (AgentTaskController.savePreview: under its lock, skipped for a read-only session, a failed save reported).
 */
public final class ContentImportStager {
    public final AgentTaskController controller;

    public ContentImportStager(AgentTaskController controller) {
        ee.l_2.i("controller", controller);
        this.controller = controller;
    }

    /** Stages the preview; returns Unit or COROUTINE_SUSPENDED (a suspend call from Java). */
    public Object stage(ContentImportPreview preview, kotlin.coroutines.Continuation continuation) {
        return this.controller.savePreview(preview, continuation);
    }
}
