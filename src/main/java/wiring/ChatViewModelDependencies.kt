package wiring

import com.ralbetro.mca.ChatImageToolAuthorizationStore
import com.ralbetro.mca.GenerationSession
import com.ralbetro.mca.UniqueTokenSet

/**
 * The chat parts ChatActionHandler reaches as viewModel.deps (its session delete checks them by the names
 * manualContextCompressionRequests, pendingAssistantImageToolTurns and chatImageToolAuthorizationStore):
 * - manualCompression: the manual context compression requests, the container's token set (the
 *   ChatRunCoordinator holds the same set as manualContextCompressionRequests);
 * - imageTurns: the generation admission whose pendingTurns are the assistant image tool turns waiting for
 *   their image (the AssistantImageToolController reads them from the same admission);
 * - imageToolAuthorizations: the chat image tool approvals (the container's AuthorizationGate).
 */
class ChatViewModelDependencies(
    @JvmField val manualCompression: UniqueTokenSet,
    @JvmField val imageTurns: GenerationSession,
    @JvmField val imageToolAuthorizations: ChatImageToolAuthorizationStore,
)
