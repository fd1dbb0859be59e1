/*
 * Carries the main view model's dependencies as one value object. The constructor assigns each
 * final field once, and equals, hashCode and toString all cover the same fields in the same order.
 */
package app.chat4;

import app.agent.AgentTaskController;
import app.agent2.RuntimeService;
import app.service.AppServiceHub;
import app.work.AgentQueries;
import com.ralbetro.mca.ChatRequestHandler;
import com.ralbetro.mca.SessionSyncPort;
import com.ralbetro.mca.ChatStopGenerationPort;

/**
 * Holds the nine dependencies of the main view model, with value equality. Field names do not
 * follow their types: chatSessionPersistencePort holds a SessionSyncPort and
 * chatImageRequestPort an AppServiceHub.
 */
public final class MainViewModelPorts {
    public final AppServiceHub chatImageRequestPort;
    public final ChatRequestHandler chatImagePromptBridgePort;
    /**
     * Used here only as an opaque dependency that is stored, compared, hashed and printed.
     */
    public final com.google.android.play.core.assetpacks.i0_2 chatImageRetryPort;
    public final AgentTaskController chatLocalApiProviderPort;
    public final SessionSyncPort chatSessionPersistencePort;
    public final ChatStopGenerationPort chatStopGenerationPort;
    public final AgentQueries imageLibraryCommitPort;
    public final RuntimeService localApiAuxProviderPort;
    public final AgentTaskController sendChatImageRequestPort;

    /**
     * Parameter order differs from field declaration order: the SessionSyncPort comes first, then
     * the AppServiceHub. The third and seventh parameters share the AgentTaskController type, so
     * swapping them at a call site still compiles but fills sendChatImageRequestPort and
     * chatLocalApiProviderPort the wrong way round.
     */
    public MainViewModelPorts(SessionSyncPort chatRunCoordinator2, AppServiceHub appServiceHub, AgentTaskController agentTaskController, com.google.android.play.core.assetpacks.i0_2 chatImageRetryPort, AgentQueries agentQueries, RuntimeService runtimeService, AgentTaskController agentTaskController2, ChatRequestHandler chatRequestHandler, ChatStopGenerationPort chatStopGenerationPort) {
        this.chatSessionPersistencePort = chatRunCoordinator2;
        this.chatImageRequestPort = appServiceHub;
        this.sendChatImageRequestPort = agentTaskController;
        this.chatImageRetryPort = chatImageRetryPort;
        this.imageLibraryCommitPort = agentQueries;
        this.localApiAuxProviderPort = runtimeService;
        this.chatLocalApiProviderPort = agentTaskController2;
        this.chatImagePromptBridgePort = chatRequestHandler;
        this.chatStopGenerationPort = chatStopGenerationPort;
    }

    public final ChatRequestHandler getChatImagePromptBridgePort() {
        return this.chatImagePromptBridgePort;
    }

    public final AppServiceHub getChatImageRequestPort() {
        return this.chatImageRequestPort;
    }

    public final com.google.android.play.core.assetpacks.i0_2 getChatImageRetryPort() {
        return this.chatImageRetryPort;
    }

    public final AgentTaskController getChatLocalApiProviderPort() {
        return this.chatLocalApiProviderPort;
    }

    public final SessionSyncPort getChatSessionPersistencePort() {
        return this.chatSessionPersistencePort;
    }

    public final ChatStopGenerationPort getChatStopGenerationPort() {
        return this.chatStopGenerationPort;
    }

    public final AgentQueries getImageLibraryCommitPort() {
        return this.imageLibraryCommitPort;
    }

    public final RuntimeService getLocalApiAuxProviderPort() {
        return this.localApiAuxProviderPort;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once. Null or any other type is unequal, because
        // instanceof is false for both.
        if (this != obj) {
            if (!(obj instanceof MainViewModelPorts)) {
                return false;
            }
            MainViewModelPorts mainViewModelPorts = (MainViewModelPorts) obj;
            // Each field is compared with its own equals, so every field must be non-null, or this
            // throws a NullPointerException. The same holds for hashCode and toString.
            if (!this.chatSessionPersistencePort.equals(mainViewModelPorts.chatSessionPersistencePort)
                    || !this.chatImageRequestPort.equals(mainViewModelPorts.chatImageRequestPort)
                    || !this.sendChatImageRequestPort.equals(mainViewModelPorts.sendChatImageRequestPort)
                    || !this.chatImageRetryPort.equals(mainViewModelPorts.chatImageRetryPort)
                    || !this.imageLibraryCommitPort.equals(mainViewModelPorts.imageLibraryCommitPort)
                    || !this.localApiAuxProviderPort.equals(mainViewModelPorts.localApiAuxProviderPort)
                    || !this.chatLocalApiProviderPort.equals(mainViewModelPorts.chatLocalApiProviderPort)
                    || !this.chatImagePromptBridgePort.equals(mainViewModelPorts.chatImagePromptBridgePort)
                    || !this.chatStopGenerationPort.equals(mainViewModelPorts.chatStopGenerationPort)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the hashes in constructor order, multiplying the running total by 31 before adding
        // the next one. The first field's hash is multiplied by 31 eight times, and
        // chatStopGenerationPort is added last without being multiplied. For first two hashes of 1
        // and 2, the first steps give 1*31+2 = 33.
        return this.chatStopGenerationPort.hashCode() + ((this.chatImagePromptBridgePort.hashCode() + ((this.chatLocalApiProviderPort.hashCode() + ((this.localApiAuxProviderPort.hashCode() + ((this.imageLibraryCommitPort.hashCode() + ((this.chatImageRetryPort.hashCode() + ((this.sendChatImageRequestPort.hashCode() + ((this.chatImageRequestPort.hashCode() + (this.chatSessionPersistencePort.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Lists the fields in the same order as equals and hashCode, printing each through its own
        // toString.
        return "MainViewModelPorts(chatSessionPersistencePort=" + this.chatSessionPersistencePort + ", chatImageRequestPort=" + this.chatImageRequestPort + ", sendChatImageRequestPort=" + this.sendChatImageRequestPort + ", chatImageRetryPort=" + this.chatImageRetryPort + ", imageLibraryCommitPort=" + this.imageLibraryCommitPort + ", localApiAuxProviderPort=" + this.localApiAuxProviderPort + ", chatLocalApiProviderPort=" + this.chatLocalApiProviderPort + ", chatImagePromptBridgePort=" + this.chatImagePromptBridgePort + ", chatStopGenerationPort=" + this.chatStopGenerationPort + ")";
    }
}
