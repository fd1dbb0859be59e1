package app.importer;

import app.service.AppServiceHub;
import com.ralbetro.mca.McaServiceHub;

/**
 * The knowledge library port the chat and agent services are handed: MaintenanceController's
 * world-book and knowledge-base stores, the latter also under the name hub.
 */
public final class KnowledgeBaseManager extends MaintenanceController implements actions.KnowledgeLibraryPort {
    public final AppServiceHub hub;

    public KnowledgeBaseManager(McaServiceHub worldBookStore, AppServiceHub knowledgeBaseStore) {
        super(worldBookStore, knowledgeBaseStore);
        this.hub = knowledgeBaseStore;
    }
}
