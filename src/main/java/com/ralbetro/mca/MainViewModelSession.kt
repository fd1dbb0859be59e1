/*
 * The session feature as MainViewModel.startNewChat / openSession read it: the chat image coordinator
 * that app.chat4.ServiceWiring.createChatContextRuntime builds (MainViewModel's features.sessions), under
 * the names the view model gives its parts. Matched by what each part does and by the coordinator's
 * constructor order against the order the view model reads them in:
 *  - store: the coordinator's session slice (createPrefixReducer: RunStateMapper 4 / ScreenLambdas 22, the
 *    ConversationSessionFields slice: messages, input, active session, selected assistant, sessions);
 *  - isLocked: ConditionSupplier kind 0 (ImageBundleSupport.N over the store and the generation session);
 *  - resetDraft / cancelAudio: the two StateAccessor actions (kind 3 bumps the generation session's step
 *    sequence, kind 2 cancels its running callback job). Which name goes with which is by position only;
 *  - onNewChat: MainViewModelActionAdapter 12 (markLocalConversationContextInvalid: the loaded model's
 *    conversation context no longer matches the chat);
 *  - onSessionOpened: CallbackDispatcher kind 1 over ChatFunctionAdapter 10 (persistChatSessions): the
 *    session list, with the opened session in it, is written.
 * The coordinator's ScreenLambdas 17 (ImageBundleSupport.hasActiveImageTool) is the view model's
 * hasPendingCharacterImage.
 */
package com.ralbetro.mca

import app.chat4.CallbackDispatcher
import app.chat4.ConditionSupplier

/** The session slice the coordinator works on (ConversationSessionFields). */
internal val ChatImageCoordinator.store: ReducerStore
    get() = prefixStore as ReducerStore

/** Whether session commands are locked now (a reply, a session sync or an engine reload is running). */
internal val ChatImageCoordinator.isLocked: () -> Any?
    get() = { (conditionSupplier as ConditionSupplier).b() }

/** Drops the draft steps in flight: the generation session's step sequence moves on (StateAccessor 3). */
internal val ChatImageCoordinator.resetDraft: () -> Any?
    get() = { (stateAccessor3 as Function0<*>).invoke() }

/** Cancels the generation session's running callback job, if any (StateAccessor 2). */
internal val ChatImageCoordinator.cancelAudio: () -> Any?
    get() = { (stateAccessor2 as Function0<*>).invoke() }

/** Marks the loaded model's conversation context invalid for the new chat (MainViewModelActionAdapter 12). */
internal val ChatImageCoordinator.onNewChat: () -> Any?
    get() = { (actionAdapter as Function0<*>).invoke() }

/**
 * Writes the session list once a session is opened or created (persistChatSessions through
 * CallbackDispatcher kind 1), read from the root state after the session slice was updated.
 */
internal val ChatImageCoordinator.onSessionOpened: (String?) -> Any?
    get() = { _ -> (callbackDispatcher as CallbackDispatcher).invoke(store.source.current().chatSessions) }

/**
 * Opens the session [sessionId]: unless session commands are locked, it becomes the active session
 * (SessionReducers kind 11) and the loaded model's conversation context is marked invalid, since
 * another conversation now follows. An id that names no session changes nothing.
 */
internal fun ChatImageCoordinator.openSession(sessionId: String) {
    if (isLocked() as Boolean) {
        return
    }
    val result = store.reduce(SessionReducers(11, null, null, sessionId)) as SessionReduceResult
    if (result.changed) {
        onNewChat()
    }
}

/**
 * After a backup restore (app.bridge2.ChatTaskCoroutine's restoreBackup) the chat's sessions are read again, as the
 * app's start reads them (LoadSessionsTask kind 0, normalised and merged with the assistants): the session slice takes
 * them, with the selected assistant's session (else the first) active with its messages, and the loaded model's
 * conversation context is marked invalid. The draft input, knowledge bases and status stay.
 */
object RestoredSessions {
    @JvmStatic
    fun reload(viewModel: MainViewModel) {
        @Suppress("UNCHECKED_CAST")
        val loaded = kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO, LoadSessionsTask(viewModel.sessionStore, 0)) as List<*>
        val sessions = mergeSessionsWithAssistants(ImageGenerationSupportKt.normalizeSessions(loaded), viewModel.assistants)
        val coordinator = viewModel.features.sessions as ChatImageCoordinator
        coordinator.store.update({ slice: Any? ->
            val fields = slice as ConversationSessionFields
            val active = findSession(fields.selectedAssistantId, sessions) ?: sessions.firstOrNull()
            ConversationSessionFields.copy(
                fields, active?.messages ?: emptyList<Any?>(), null, active?.id, active?.assistantId ?: fields.selectedAssistantId,
                sessions, null, false, null, null, null, 1476,
            )
        })
        coordinator.onNewChat()
    }
}

/** The role image check of startNewChat: an assistant image request of the session still running. */
internal fun hasPendingCharacterImage(state: MainUiState, sessionId: String?): Boolean =
    hasActiveAssistantImageRequest(state, sessionId)

/**
 * Runs a reducer that gives (changed slice, result) on the slice and returns the result
 * (UiStore.updateAndGet; ReducerStore.selectValue for other slice stores).
 */
internal fun ReducerStore.reduce(reducer: (Any?) -> Any?): Any? = if (this is UiStore) updateAndGet(reducer) else selectValue(reducer)

/** What a session reducer gives back: the session now active, and whether the slice changed. */
data class SessionReduceResult(val sessionId: String?, val changed: Boolean)

/**
 * The session reducers over the session slice (ConversationSessionFields), each giving the changed
 * slice and a SessionReduceResult:
 *  - kind 10: a new session (startNewChat's [session], bound to [assistant]) goes first in the list and
 *    becomes the active session with its (empty) messages and its assistant selected; the prompt
 *    context usage of the previous conversation is cleared, the draft input, knowledge bases and status
 *    stay;
 *  - kind 11: the listed session [sessionId] becomes the active one, with its messages and assistant.
 */
class SessionReducers(
    private val kind: Int,
    private val session: ChatSessionRecord?,
    private val assistant: AssistantConfig?,
    private val sessionId: String? = null,
) : (Any?) -> Any? {
    override fun invoke(slice: Any?): Any? {
        val fields = slice as ConversationSessionFields
        return when (kind) {
            10 -> {
                val created = session!!
                val sessions = ArrayList<Any?>()
                sessions.add(created)
                sessions.addAll(fields.chatSessions as List<*>)
                // Mask 4|64|128|256|1024: input, browser task, compression flag, knowledge bases and
                // status are kept from the slice.
                val changed = ConversationSessionFields.copy(
                    fields, created.messages, null, created.id, assistant?.id ?: created.assistantId, sessions,
                    null, false, null, null, null, 1476,
                )
                Pair(changed, SessionReduceResult(created.id, true))
            }
            11 -> {
                val target = (fields.chatSessions as List<*>).firstOrNull { (it as ChatSessionRecord).id == sessionId } as ChatSessionRecord?
                if (target == null || target.id == fields.activeChatSessionId) {
                    Pair(fields, SessionReduceResult(fields.activeChatSessionId, false))
                } else {
                    // Mask 4|32|64|128|256|1024: only messages, the active session, the selected
                    // assistant and the prompt context usage change.
                    val changed = ConversationSessionFields.copy(
                        fields, target.messages, null, target.id, target.assistantId ?: fields.selectedAssistantId, null,
                        null, false, null, null, null, 1508,
                    )
                    Pair(changed, SessionReduceResult(target.id, true))
                }
            }
            else -> throw IllegalArgumentException("SessionReducers kind $kind")
        }
    }
}

/**
 * rejectWhileConversationMutationInProgress's check: while the session sync job (the write of the
 * last conversation change) runs, the change is refused with ImageBundleSupport.blockWhileSaving's
 * notice on the status line.
 */
internal fun rejectWhileSaving(viewModel: MainViewModel): Boolean {
    val job = viewModel.container.selectedProducts.syncJob
    if (job != null && job.isActive) {
        viewModel.showStatus("正在保存上一项对话修改，请稍候。")
        return true
    }
    return false
}

/**
 * MainViewModel.submitEvent's call: an event the view model hands the root store is shown on its
 * status line (the one place the store shows a text; nothing else in the code names these events).
 */
internal fun MainStore.submit(event: String) {
    showStatus(event)
}

/**
 * The chat's transient image state, cleared before another session opens (MainViewModel.openSession)
 * or a message is edited (TwoArgFunctionReference kind 8): the pending chat image action draft and
 * prompt translation draft waiting on the user belong to the conversation on screen. They are dropped
 * from the chat request slice (ChatRequestOptions); the draft input and the quote stay. [status], when
 * given, becomes the status line.
 */
object ViewModelUi {
    @JvmStatic
    fun clearTransientState(viewModel: MainViewModel, status: String?) {
        // Mask 6 keeps the input and the quote (and 32 the status when none is given); both image
        // drafts are cleared.
        val mask = if (status == null) 6 or 32 else 6
        val clear: (Any?) -> Any? = { part -> ChatRequestOptions.copy(part as ChatRequestOptions, null, null, null, null, status, mask) }
        app.chat4.conversationSlice(viewModel.store).dispatch(clear)
    }
}

/** MainViewModel's name for ViewModelUi.clearTransientState. */
internal fun clearImageSelection(viewModel: MainViewModel, status: String?) {
    ViewModelUi.clearTransientState(viewModel, status)
}

/**
 * Readies a regeneration: the last reply is dropped from the conversation, so the loaded model's
 * conversation context no longer matches the chat and is marked invalid (as the session and
 * compression commands mark it, MainViewModelActionAdapter 7/13); the next local generation resets it.
 */
internal fun prepareRegeneration(viewModel: MainViewModel) {
    viewModel.markLocalConversationContextInvalid()
}

/**
 * The role image check under the name TwoArgFunctionReference's branch command calls (no branch is made
 * while an assistant image request of the active session still runs): hasActiveAssistantImageRequest, as
 * startNewChat's hasPendingCharacterImage.
 */
object ImageRetryActions {
    @JvmStatic
    fun isSessionLocked(state: MainUiState, sessionId: String?): Boolean = hasActiveAssistantImageRequest(state, sessionId)
}
