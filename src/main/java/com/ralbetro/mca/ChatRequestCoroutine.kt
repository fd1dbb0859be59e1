/*
 * Runs one of three coroutine bodies, chosen by the kind that the constructor passes to the
 * private primary constructor. Each public constructor fills only the lateinit fields its own
 * branch reads, so the others stay unset. Kind 0 reports a status, runs a repository search and
 * hands either the page to the search state or the error text to the failure status. Kind 1 builds
 * a cloud stream request from the primary request's tools and messages and runs it on the IO
 * dispatcher. Kind 2 feeds a flow into a gesture collector and always finishes the gesture session
 * afterwards.
 */
package com.ralbetro.mca

import agent.AgentMessage
import agent.AgentModelRequest
import agent.MessageKind
import agent.ProtocolMode
import anim.SettleAnimation
import app.chat.DispatchFunction
import app.inference.ChatRequest
import agent.lease.AttemptSession
import agent.lease.CloudStreamRequest
import gesture.GestureCollector
import gesture.GestureSession
import gesture.GestureState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model.ModelRepository
import app.imageengine.ModelScopeSearchPage
import org.json.JSONArray
import org.json.JSONObject
import session.SessionCache
import tasks.StreamTask
import app.work.AgentQueries
import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * Coroutine body for three tasks, chosen by [kind]: 0 searches ModelScope models,
 * 1 streams a cloud chat request, 2 collects gesture events and cleans up afterwards.
 */
class ChatRequestCoroutine private constructor(private val kind: Int) : suspend (Any?) -> Any? {

    /**
     * All three kinds use this flag. In kind 1, true drops the tools and the message array, while
     * kinds 0 and 2 pass it on unchanged.
     */
    private var flag = false
    private var page = 0

    private lateinit var searchStatus: ViewModelFunctionReference
    private lateinit var repository: ModelRepository
    private lateinit var query: String
    private lateinit var searchState: ModelSearchState
    private lateinit var models: List<*>
    private lateinit var failureStatus: ViewModelFunctionReference

    private lateinit var scope: AssetRedirectResolver
    private lateinit var config: CloudApiConfig
    private lateinit var chatRequest: ChatRequest
    private lateinit var primary: AgentModelRequest
    private lateinit var attempt: AttemptSession
    private lateinit var queries: AgentQueries
    private lateinit var cache: SessionCache

    private lateinit var gestureState: GestureState
    private lateinit var gestureScope: CoroutineScope
    private lateinit var session: GestureSession
    private lateinit var firstRef: ee.u_2
    private lateinit var secondRef: ee.u_2
    private lateinit var thirdRef: ee.u_2

    constructor(
        scope: AssetRedirectResolver,
        config: CloudApiConfig,
        chatRequest: ChatRequest,
        flag: Boolean,
        primary: AgentModelRequest,
        attempt: AttemptSession,
        queries: AgentQueries,
        cache: SessionCache
    ) : this(1) {
        this.scope = scope
        this.config = config
        this.chatRequest = chatRequest
        this.flag = flag
        this.primary = primary
        this.attempt = attempt
        this.queries = queries
        this.cache = cache
    }

    constructor(
        searchStatus: ViewModelFunctionReference,
        repository: ModelRepository,
        query: String,
        page: Int,
        searchState: ModelSearchState,
        flag: Boolean,
        models: List<*>,
        failureStatus: ViewModelFunctionReference
    ) : this(0) {
        this.searchStatus = searchStatus
        this.repository = repository
        this.query = query
        this.page = page
        this.searchState = searchState
        this.flag = flag
        this.models = models
        this.failureStatus = failureStatus
    }

    /** The search form MainViewModelActionReference constructs, with the coroutine's (null) continuation. */
    constructor(
        searchStatus: ViewModelFunctionReference,
        repository: ModelRepository,
        query: String,
        page: Int,
        searchState: ModelSearchState,
        flag: Boolean,
        models: List<*>,
        failureStatus: ViewModelFunctionReference,
        continuation: kotlin.coroutines.Continuation<*>?
    ) : this(searchStatus, repository, query, page, searchState, flag, models, failureStatus)

    constructor(
        gestureState: GestureState,
        gestureScope: CoroutineScope,
        session: GestureSession,
        flag: Boolean,
        firstRef: ee.u_2,
        secondRef: ee.u_2,
        thirdRef: ee.u_2
    ) : this(2) {
        this.gestureState = gestureState
        this.gestureScope = gestureScope
        this.session = session
        this.flag = flag
        this.firstRef = firstRef
        this.secondRef = secondRef
        this.thirdRef = thirdRef
    }

    /**
     * Reaching a branch whose fields were not set by the matching constructor throws
     * UninitializedPropertyAccessException. Any kind other than 0 or 1 falls into the gesture
     * branch, which casts the receiver to Flow.
     */
    override suspend fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> {
            searchModels()
            Unit
        }
        1 -> run()
        else -> {
            collectGestures(receiver as Flow<*>)
            Unit
        }
    }

    /**
     * Not a suspend function, so the repository call blocks the calling coroutine. runCatching
     * turns any thrown error into the failure report, and a null message is appended as the text
     * "null".
     */
    private fun searchModels() {
        searchStatus.report("\u6b63\u5728\u4ece\u9b54\u5854 API \u62c9\u53d6\u6a21\u578b\u5217\u8868...")
        runCatching { ModelRepository.searchModels(repository, query, page) }
            .onSuccess { result: ModelScopeSearchPage ->
                searchState.update(ModelSearchUpdate(flag, result, models, 4))
            }
            .onFailure { error ->
                failureStatus.report("\u9b54\u5854\u6a21\u578b\u641c\u7d22\u5931\u8d25\uff1a" + error.message)
            }
    }

    /**
     * Example: with flag false and messages [text, call, output], history is primary.tools and the
     * array holds whatever the text item yields plus one function_call and one
     * function_call_output entry.
     */
    suspend fun run(): Any? {
        val history = if (flag) emptyList() else primary.tools
        val d1: List<AgentMessage> = primary.messages
        val array = if (flag) null else {
            // An empty list or an all-text list gives a null array, so the request carries no
            // structured items.
            if (d1.isEmpty() || d1.all { it.kind == MessageKind.TEXT }) null else {
                JSONArray().apply {
                    for (item in d1) {
                        // Ordinals follow the declaration order of the kind and role enums.
                        when (item.kind.ordinal) {
                            // Text items with role ordinal 0 are skipped. Ordinals 1 and 2 are
                            // written with their lowercased enum name, and Locale.ROOT keeps that
                            // name the same under any default locale.
                            0 -> when (item.role.ordinal) {
                                0 -> { }
                                1, 2 ->
                                    put(JSONObject().put("role", item.role.name.lowercase(Locale.ROOT)).put("content", item.content))
                                else -> throw NoWhenBranchMatchedException()
                            }
                            // The call and its output carry the same callId, so the receiver can
                            // pair them.
                            1 ->
                                put(JSONObject().put("type", "function_call").put("call_id", item.callId).put("name", item.name).put("arguments", item.content))
                            2 ->
                                put(JSONObject().put("type", "function_call_output").put("call_id", item.callId).put("output", item.content))
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }
            }
        }
        val promptedV1 = primary.profile.protocolMode == ProtocolMode.PROMPTED_V1
        val req = CloudStreamRequest(config, chatRequest, history, array, promptedV1)
        val launcher = DispatchFunction(attempt, 22)
        val emitter = DispatchFunction(queries, cache)
        // The result of the StreamTask on Dispatchers.IO is what run returns. Scope kind 1 selects
        // task variant 8, and every other kind selects 9.
        return when (scope.kind) {
            1 -> withContext(Dispatchers.IO, StreamTask(scope, req, launcher, emitter, null, 8))
            else -> withContext(Dispatchers.IO, StreamTask(scope, req, launcher, emitter, null, 9))
        }
    }

    /**
     * kotlinx CancellationException is this java.util.concurrent type, so coroutine cancellation
     * lands in the catch block. The catch block marks the state cancelled and zeroes both offsets,
     * then rethrows so cancellation still propagates.
     */
    private suspend fun collectGestures(flow: Flow<*>) {
        try {
            flow.collect(GestureCollector(gestureState, flag, firstRef, secondRef, thirdRef))
        } catch (e: CancellationException) {
            gestureState.cancelled.value = true
            gestureState.offsetX.set(0.0f)
            gestureState.offsetY.set(0.0f)
            throw e
        } finally {
            // finally runs after normal completion, cancellation or any other error, so
            // session.finish is reached on every path.
            if (gestureState.needsSettle()) {
                // The animation is launched in gestureScope rather than in this coroutine, so it
                // can still run after this coroutine has been cancelled.
                gestureScope.launch(block = SettleAnimation(gestureState, null, 12))
            }
            session.finish()
        }
    }
}
