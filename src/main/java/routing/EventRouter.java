package routing;

/**
 * The model identity reference migration the chat services keep (ChatServices'
 * modelIdentityReferenceMigration; ServiceWiring passes it on as an app.flow.ObservableValue, which
 * extends this). Its holders only pass it on.
 */
public interface EventRouter {
    /**
     * Admits an image request (ChatActionHandler3 submits the chat's local image job through the view
     * model's chat buffers by this name): AppServiceHub, the one implementation, admits it against the
     * local image coordinator.
     */
    boolean admitImageRequest(String prompt, Object inputDraft, Object options, Object jobSpec, String jobId,
            String sessionId, String messageId);
}
