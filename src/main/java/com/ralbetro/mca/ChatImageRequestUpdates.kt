/*
 * How a chat image request's record is published (LocalImageSupport.publishStatusUpdate / publishJobStatus,
 * called by AssistantImageToolController, ChatFunctionAdapter and ChatActionHandler with the chat image request
 * port). Worked out from the port and the reducer that fits it: the port is the run hub AppComponentFactory
 * builds, AppServiceHub(11, hubState, runCoordinator), whose hubState is the ChatImageRequestFields slice
 * (RunStateMapper 11 / ScreenLambdas 28); app.agent2.StateReducer kind 5 (session id, expected source id,
 * request id, record) rewrites every message carrying the request in that session and gives the re-sorted
 * session list, or null when nothing changed (unknown session, mixed history, a job id other than the
 * expected one). A changed list is written through the run coordinator's chat session store on its scope
 * (ConversationPersistence.saveMessages, as MainViewModel.persistChatSessions writes sessions).
 */
package com.ralbetro.mca

import app.agent2.StateReducer
import app.inference.GeneratedImageRequest
import app.service.AppServiceHub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal object ChatImageRequestUpdates {
    /** Puts [record] in place of request [requestId] of session [sessionId]; the changed sessions are saved. */
    @JvmStatic
    fun publish(hub: AppServiceHub, sessionId: String, requestId: String, record: GeneratedImageRequest, expectedSourceId: String?) {
        val slice = hub.primary as UiStore
        val sessions = slice.updateAndGet(StateReducer(System.currentTimeMillis(), sessionId, expectedSourceId, requestId, record, 5)) as List<*>?
            ?: return
        val coordinator = hub.secondary as SessionSyncPort
        (coordinator.scope as CoroutineScope).launch(Dispatchers.IO) {
            ConversationPersistence.saveMessages(coordinator.chatSessionStore, sessions, null, null)
        }
    }

    /**
     * The admitted job's request as it stands now (queued under [jobId]) is published again with [jobId] as the
     * expected source, so the stored session holds the record the job runs under; nothing when the request is
     * gone or another job took it.
     */
    @JvmStatic
    fun publishJob(hub: AppServiceHub, sessionId: String, requestId: String, jobId: String) {
        val slice = hub.primary as UiStore
        val entry = findRequestModelEntry(slice.delegate.snapshot, requestId) ?: return
        if (entry.first != sessionId) return
        publish(hub, sessionId, requestId, entry.second, jobId)
    }
}
