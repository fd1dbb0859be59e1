package appearance;

/**
 * The chat appearance part ChatActionHandler reads from the chat session coordinator (assistant delete, opcode 19,
 * refreshes the appearance last) and from the chat attachments controller (the upload, opcode 15): its refresh step
 * is the appearance coordinator's refresh task (ServiceWiring.createChatSessionCoordinator: ResumableTask over the
 * coordinator, kind 11, the step MutexGuardedCoroutine runs under the same coordinator's mutex). The refresh itself
 * runs in support.AppearanceRefreshTask, under the appearance mutex.
 */
public final class AppearanceStore {
    /** A suspend () -> Any? function: the coordinator's refresh step. */
    public final Object refreshStep;

    public AppearanceStore(Object refreshStep) {
        this.refreshStep = refreshStep;
    }
}
