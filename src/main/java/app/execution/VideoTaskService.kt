/*
 * Admits video generation runs, drives them through a persisted run state machine, and finalizes
 * them with or without a published media asset. submitAttempt holds the mutex while it validates
 * the saved revision, chooses a seed, compiles a snapshot, picks an executor by backend and
 * inserts a QUEUED row. It then launches the executor, whose outcome flows into handleRunOutcome
 * and continuePublish. Every state write is a compareAndSwapStatus on the row's version, and an
 * event is appended and the _attempts or _media flows refreshed only when that write lands.
 * cancelAttempt shares the mutex with submission. The outcome and stage paths take no lock and
 * rely on the version check instead.
 */
package app.execution

import app.journal.VideoRunStore
import com.ralbetro.mca.McaServiceHub
import compile.outcome.Compiled
import compile.outcome.Rejected as CompileRejected
import compile.outcome.Fixed
import compile.outcome.Randomized
import ids.VideoIdFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import media.ReplaySafeMediaOutcome
import media.VideoMediaExecutor
import app.model.download.ModelProfileRegistry
import app.video.VideoRunRow
import app.video.WorkflowJson
import video.model.BackendKind
import video.model.BooleanSchema as CancelResult
import video.model.RunAccepted
import video.model.RunAlreadyTerminal
import video.model.RunUnknown
import video.model.AdmissionResult as ComfyAdmissionOutcome
import video.model.Admitted as ComfyAdmitted
import video.model.Rejected as ComfyRejected
import video.model.VideoSubmitCommand as ComfySubmitCommand
import video.model.DownloadError
import video.model.LongValue as LongNodeParam
import video.model.MediaFailed
import video.model.CheckKind as MediaOutcome
import video.model.PipelineStage
import video.model.ResourceState
import video.model.BundleState as RevisionResult
import video.model.RunState
import video.model.RunStateMachine
import video.VideoAttemptId
import video.model.VideoMediaProjection
import video.VideoRequestId
import video.model.RevisionConflict as VideoRevisionConflict
import video.model.VideoRevisionId
import video.model.RevisionSaved as VideoRevisionSaved
import video.model.VideoRunId
import video.model.VideoRunProjection
import video.model.VideoNode
import video.model.VideoWorkflowDocument
import video.model.VideoWorkflowIssue
import workflow.ComfyWorkflowCompiler
import java.util.concurrent.ConcurrentHashMap

/**
 * 视频任务服务。owner 拥有全部运行状态，负责提交、取消、重试与媒体发布。
 */
class VideoTaskService(
    private val scope: CoroutineScope,
    internal val store: VideoRunStore,
    private val localCanceller: NativeGenerationExecutor?,
    private val remoteCanceller: NativeGenerationExecutor?,
    private val mediaExecutor: VideoMediaExecutor?,
    private val idFactory: VideoIdFactory,
) {
    /**
     * Source of every event timestamp and insert time in this class.
     */
    internal val clock: () -> Long = System::currentTimeMillis

    /** The media library's folder (the run store's files/video/media), as the workspace's media dialog reads it. */
    val mediaFolder: java.io.File
        get() = store.mediaDir
    /**
     * Held by submitAttempt and cancelAttempt only, so admission and cancellation never
     * interleave. Both writes to runningJobs happen inside this lock.
     */
    internal val mutex = Mutex()
    /**
     * Evaluated once during construction, before the init block's coroutine runs. Only runs that
     * were active at that moment get marked INTERRUPTED.
     */
    private val initialAttempts = store.listActiveRuns().map { McaServiceHub.toRun(it) }
    /**
     * Stays empty until the init coroutine's first refreshAttempts. After that it is replaced
     * wholesale on every refresh, never patched.
     */
    val _attempts = MutableStateFlow<List<VideoRunProjection>>(emptyList())
    /**
     * Filled only by refreshMedia, so it stays empty for as long as mediaExecutor is null.
     */
    val _media = MutableStateFlow<List<VideoMediaProjection>>(emptyList())
    /**
     * Keyed by run id, with an entry added right after each launch. This class removes an entry
     * only when a QUEUED run is cancelled, so entries for runs that finish normally remain.
     */
    internal val runningJobs = HashMap<VideoRunId, Job>()

    /** 原生成功结果附带的第二项信息，按运行 id 暂存，供发布阶段读取。 */
    @JvmField
    val errorMessages = ConcurrentHashMap<String, String>()

    /**
     * Launching keeps the constructor non-suspending. Callers can therefore briefly see empty
     * flows and still-active rows before the interruption pass finishes.
     */
    init {
        // 启动时把遗留的未结束运行按进程死亡中断处理，再刷新投影。
        scope.launch {
            for (record in initialAttempts) {
                // Each leftover run moves to INTERRUPTED with UNCONFIRMED resources.
                // updateAttemptStatus silently skips any row whose state cannot transition there.
                updateAttemptStatus(
                    record,
                    RunState.INTERRUPTED,
                    ResourceState.UNCONFIRMED,
                    DownloadError.INTERRUPTED_PROCESS_DEATH,
                    null,
                )
            }
            // Refreshed once after the whole loop, even though each successful update already
            // refreshes attempts.
            refreshAttempts()
            refreshMedia()
        }
    }

    /** 终态任务的重试是新 attempt；沿用原 revision、输入绑定与 seed。远端任务不能直接重试。 */
    suspend fun retryAttempt(previous: VideoRunId): ComfyAdmissionOutcome {
        // Rejects if the original row is gone, is still non-terminal, or is a remote run. A
        // missing or unparsable snapshot is also rejected.
        val old = store.getRun(previous.value)
            ?: return ComfyRejected(DownloadError.INPUT_MISSING, "原任务不存在")
        val backend = old.backend
        // RunState.valueOf throws on a state string that is not an enum name, so a corrupt row
        // surfaces as an exception rather than a rejection.
        if (!RunStateMachine.isTerminal(RunState.valueOf(old.state))) {
            return ComfyRejected(DownloadError.INPUT_INVALID, "原任务尚未终态，不能重试")
        }
        // The backend is stored as the enum name string, so this literal must match
        // BackendKind.REMOTE_COMFY's name.
        if (backend == "REMOTE_COMFY") {
            return ComfyRejected(
                DownloadError.INPUT_INVALID,
                "远端任务重试必须重新显式提供 endpoint 与凭据（凭据从不持久化）",
            )
        }
        val snapshot = store.parseRunSnapshot(old.snapshotJson)
            ?: return ComfyRejected(DownloadError.INPUT_INVALID, "原任务快照无法恢复")

        // Rebuilds a command from the stored revision id and input bindings, the backend, and the
        // snapshot's resolved seed, engine and external backend. The other arguments are null or a
        // constant.
        val command = ComfySubmitCommand(
            old.workflowRevisionId,
            snapshot.inputBindings,
            BackendKind.valueOf(backend),
            null,
            snapshot.resolved.seed,
            snapshot.resolved.engine,
            snapshot.resolved.externalBackend,
            null,
            0x88,
        )
        // Goes through full admission again, so the retry gets freshly generated run, attempt and
        // request ids. It fails if the revision can no longer be loaded or compiled.
        return submitAttempt(command)
    }

    /**
     * Saves the document as a draft revision stamped with clock(). A null id from the store
     * becomes a conflict carrying the document's own currentRevisionId.
     */
    fun resolveAttemptId(save: VideoWorkflowDocument): RevisionResult {
        val now = clock()
        val revisionId = store.resolveDraftRevision(save, now)
        return if (revisionId != null) {
            VideoRevisionSaved(revisionId)
        } else {
            VideoRevisionConflict(save.currentRevisionId)
        }
    }

    /**
     * Every early return inside withLock exits submitAttempt itself, and withLock still releases
     * the mutex. Checks run in a fixed order: revision, graph, manifest, compile, then backend
     * wiring. Nothing is written to the store before all of them pass.
     */
    suspend fun submitAttempt(command: ComfySubmitCommand): ComfyAdmissionOutcome {
        return mutex.withLock {
            val revision = store.getRevision(command.revisionId)
                ?: return ComfyRejected(
                    DownloadError.WORKFLOW_INVALID,
                    "修订 ${command.revisionId} 不存在或未保存",
                )
            // Parser exceptions are caught and turned into a WORKFLOW_INVALID rejection.
            val document = runCatching { WorkflowJson.parseGraph(revision.graphJson) }.getOrNull()
                ?: return ComfyRejected(
                    DownloadError.WORKFLOW_INVALID,
                    "修订 ${command.revisionId} 的图无法解析",
                )
            // Every real backend resolves to the same TI2V_5B manifest. A null result is rejected
            // as MODEL_MISSING before compilation.
            val selectedManifest = when (command.backend) {
                BackendKind.LOCAL_NATIVE,
                BackendKind.LOCAL_COMFY,
                BackendKind.REMOTE_COMFY -> ModelProfileRegistry.TI2V_5B
                BackendKind.FAKE -> null
            } ?: return ComfyRejected(DownloadError.MODEL_MISSING, "当前后端 ${command.backend} 未绑定模型清单")
            // The seed is chosen by precedence. An explicit override wins. Otherwise a non-zero
            // seed read from the graph's conditioning node is used, and otherwise a random one.
            // For example, with no override and a graph seed of 0, a random draw of 0 becomes
            // Randomized(1).
            val effectiveSeed = command.seedOverride?.let(::Fixed)
                ?: extractSeed(document)?.takeIf { it != 0L }?.let(::Fixed)
                ?: run {
                    // owner 提交时生成非零随机种子：0 映射为 1。
                    val generated = store.random.nextLong()
                    Randomized(if (generated == 0L) 1L else generated)
                }

            // The compiled snapshot freezes the manifest, seed, bindings and backend choices. Both
            // the inserted row and the executor receive this same snapshot.
            val compiled = ComfyWorkflowCompiler.compile(
                document = document,
                resolvedManifest = selectedManifest,
                effectiveSeed = effectiveSeed,
                inputBindings = command.inputBindings,
                backend = command.backend,
                engine = command.engine,
                externalBackend = command.externalBackend,
                loraSpecs = command.loraSpecs,
            )
            // Only the first issue's code and detail are reported. An empty issue list falls back
            // to WORKFLOW_INVALID with a generic message.
            if (compiled is CompileRejected) {
                return ComfyRejected(
                    (compiled.issues.firstOrNull() as VideoWorkflowIssue?)?.code ?: DownloadError.WORKFLOW_INVALID,
                    (compiled.issues.firstOrNull() as VideoWorkflowIssue?)?.detail ?: "工作流不可编译",
                )
            }
            val snapshot = (compiled as Compiled).snapshot
            // Each branch either returns a rejection or yields the executor that will run the job.
            // These rejections happen after compilation but before any id or row exists.
            val backendExecutor = when (command.backend) {
                BackendKind.LOCAL_NATIVE, BackendKind.LOCAL_COMFY -> {
                    // A local backend with any remote binding is rejected outright, not stripped.
                    if (command.remoteBinding != null) {
                        return ComfyRejected(DownloadError.INPUT_INVALID, "本地后端不得携带远端 endpoint 或凭据")
                    }
                    localCanceller ?: return ComfyRejected(
                        DownloadError.BACKEND_UNAVAILABLE,
                        "视频执行链尚未接入（owner 已冻结快照并拒绝排队，不伪造进度）",
                    )
                }

                BackendKind.REMOTE_COMFY -> {
                    if (command.remoteBinding == null) {
                        return ComfyRejected(
                            DownloadError.INPUT_INVALID,
                            "远端后端必须显式提供 endpoint；本地失败不会自动切换",
                        )
                    }
                    // Remote submission needs the raw API-format graph kept on the revision. A
                    // null or blank sourceJson is rejected.
                    if (document.sourceJson.isNullOrBlank()) {
                        return ComfyRejected(
                            DownloadError.WORKFLOW_UNSUPPORTED_NODE,
                            "该修订没有保存 ComfyUI API-format 原始图，不能提交到远端",
                        )
                    }
                    remoteCanceller ?: return ComfyRejected(
                        DownloadError.BACKEND_UNAVAILABLE,
                        "远端 ComfyUI 执行链尚未装配",
                    )
                }

                BackendKind.FAKE -> {
                    return ComfyRejected(DownloadError.BACKEND_UNAVAILABLE, "FAKE 后端不可用于生产提交")
                }
            }

            // 运行标识在全部校验通过后才生成。
            val runId = VideoRunId(idFactory() as String)
            // idFactory is called three times, once per id, and each result is cast to String.
            val attemptId = VideoAttemptId(idFactory() as String)
            val requestId = VideoRequestId(idFactory() as String)

            val now = clock()
            // A false result means a row with this id already exists. The rejection is returned
            // before any job is launched or event written.
            val inserted = store.insertRunIfAbsent(
                id = runId.value,
                attemptId = attemptId.value,
                requestId = requestId.value,
                snapshot = snapshot,
                backend = command.backend,
                remoteEndpointId = command.remoteBinding?.endpointId,
                nowMillis = now,
            )
            if (!inserted) return ComfyRejected(DownloadError.INPUT_INVALID, "任务写入失败（runId 冲突）")
            // The QUEUED event shares the insert timestamp, with no stage and no message.
            store.appendEvent(runId.value, attemptId.value, RunState.QUEUED, PipelineStage.NONE, null, now)

            // Copied to a local so the launched coroutine captures a stable value.
            val remoteBinding = command.remoteBinding
            // The job runs on the service scope after the lock is released. The executor's outcome
            // is handed to handleRunOutcome, which takes no lock and guards on attempt id and row
            // version.
            val job = scope.launch {
                val outcome = backendExecutor.execute(
                    runId.value, attemptId.value, requestId.value, snapshot, document, remoteBinding,
                )
                handleRunOutcome(runId.value, attemptId.value, outcome)
            }
            // Registered after launch, so a job that finishes very quickly still leaves its entry
            // here.
            runningJobs[runId] = job
            refreshAttempts()
            // Only the run and attempt ids are returned. The request id lives in the row and is
            // what cancellation targets.
            ComfyAdmitted(runId.value, attemptId.value)
        }
    }

    /** 仅当状态机允许且 CAS 成功时，推进到与阶段对应的运行状态。 */
    suspend fun transitionToStage(
        id: String,
        attemptId: String,
        nextStage: PipelineStage,
    ) {
        // Only the five listed stages map to a run state. Any other stage returns without touching
        // the row.
        val target = when (nextStage) {
            PipelineStage.CONDITIONING -> RunState.CONDITIONING
            PipelineStage.SAMPLE -> RunState.SAMPLING
            PipelineStage.DECODE -> RunState.DECODING
            PipelineStage.ENCODE -> RunState.ENCODING
            PipelineStage.PUBLISH -> RunState.PUBLISHING
            else -> return
        }
        val current = store.getRun(id) ?: return
        // A row that now belongs to another attempt is left alone, so late calls from an old
        // attempt have no effect.
        if (current.attemptId != attemptId) return
        val currentState = RunState.valueOf(current.state)
        // This is skipped when the row is already in the target state or the state machine forbids
        // the move. The CAS also fails if the version changed since the read.
        if (currentState != target && RunStateMachine.canTransition(currentState, target)) {
            val updated = store.compareAndSwapStatus(
                current.id,
                current.attemptId,
                current.version,
                current.state,
                target,
                nextStage.name,
                ResourceState.HELD,
                error = null,
                message = null,
            )
            // The event and refresh happen only if the CAS changed a row. A lost race is dropped
            // silently, with no retry.
            if (updated > 0) {
                store.appendEvent(
                    current.id,
                    current.attemptId,
                    target,
                    nextStage,
                    null,
                    clock(),
                )
                refreshAttempts()
            }
        }
    }

    /** 仅当运行仍处于 expected 状态时写入 next 状态与阶段；返回是否处于预期状态。 */
    internal suspend fun advanceFromState(
        id: String,
        attemptId: String,
        expected: RunState,
        next: RunState,
        stage: PipelineStage,
    ): Boolean {
        // Unlike transitionToStage, this requires the exact expected state rather than consulting
        // the state machine. It returns false for a missing row, another attempt, a different
        // state, or a lost CAS.
        val current = store.getRun(id) ?: return false
        if (current.attemptId != attemptId) return false
        if (RunState.valueOf(current.state) != expected) return false
        val updated = store.compareAndSwapStatus(
            id, attemptId, current.version, current.state, next, stage.name, ResourceState.HELD, null, null,
        )
        if (updated == 0) return false
        store.appendEvent(id, attemptId, next, stage, null, clock())
        refreshAttempts()
        return true
    }

    /** 取消是 owner 命令：CAS 成功后才触发 native stop。 */
    suspend fun cancelAttempt(id: VideoRunId): CancelResult {
        return mutex.withLock {
            // Answers are decided from the row read under the mutex. Concurrent outcome handling
            // is caught by the CAS version checks below.
            val current = store.getRun(id.value) ?: return RunUnknown(id.value)
            val currentState = RunState.valueOf(current.state)
            if (RunStateMachine.isTerminal(currentState)) {
                return RunAlreadyTerminal(id.value, currentState)
            }
            // A repeated cancel is accepted without writing anything or sending another stop.
            if (currentState == RunState.CANCEL_REQUESTED) return RunAccepted(id.value)
            // A QUEUED run goes straight to CANCELLED with RELEASED resources. Its coroutine job
            // is cancelled, and no native stop is sent.
            if (currentState == RunState.QUEUED && RunStateMachine.canTransition(
                    currentState, RunState.CANCELLED,
                )
            ) {
                val transitionAt = clock()
                val queued = store.compareAndSwapStatus(
                    current.id, current.attemptId, current.version, current.state, RunState.CANCELLED,
                    current.stage, ResourceState.RELEASED, null, "排队中取消，未分配执行资源",
                )
                if (queued > 0) {
                    store.appendEvent(
                        current.id, current.attemptId, RunState.CANCELLED, PipelineStage.NONE,
                        "排队中取消",
                        transitionAt,
                    )
                    runningJobs.remove(id)?.cancel()
                    refreshAttempts()
                    return RunAccepted(id.value)
                }
                // CAS 失败说明持久状态已被并发改变；按重新读取的状态作答。
                val reread = store.getRun(id.value) ?: return RunUnknown(id.value)
                val rereadState = RunState.valueOf(reread.state)
                return if (RunStateMachine.isTerminal(rereadState)) RunAlreadyTerminal(id.value, rereadState)
                else RunAccepted(id.value)
            }
            // When CANCEL_REQUESTED is not reachable, the reply is RunAlreadyTerminal carrying the
            // current state, even if that state is not terminal.
            if (!RunStateMachine.canTransition(currentState, RunState.CANCEL_REQUESTED)) {
                return RunAlreadyTerminal(id.value, currentState)
            }
            val transitionAt = clock()
            // Marks the run CANCEL_REQUESTED with STOPPING resources and the CANCEL_REQUESTED
            // error code, keeping the current stage. The final CANCELLED state is written later by
            // the outcome path.
            val updated = store.compareAndSwapStatus(
                current.id, current.attemptId, current.version, current.state,
                RunState.CANCEL_REQUESTED, current.stage, ResourceState.STOPPING,
                DownloadError.CANCEL_REQUESTED, null,
            )
            // A lost CAS is answered from a reread. A terminal row reports that state, and a
            // missing or still-active row is treated as accepted.
            if (updated == 0) {
                val reread = store.getRun(id.value)
                if (reread != null && RunStateMachine.isTerminal(RunState.valueOf(reread.state))) {
                    return RunAlreadyTerminal(id.value, RunState.valueOf(reread.state))
                }
                return RunAccepted(id.value)
            }
            store.appendEvent(
                current.id, current.attemptId, RunState.CANCEL_REQUESTED, PipelineStage.NONE,
                "用户请求取消",
                transitionAt,
            )
            // 原生取消只针对当前 requestId，按运行的后端选择执行器。
            val canceller = if (current.backend == "REMOTE_COMFY") remoteCanceller else localCanceller
            // With no executor for that backend, no stop is sent. The row then stays
            // CANCEL_REQUESTED until an outcome arrives.
            canceller?.cancel(VideoRequestId(current.requestId))
            refreshAttempts()
            RunAccepted(id.value)
        }
    }

    /**
     * The export runs on the IO dispatcher. The media list is refreshed whatever the result, and
     * the executor's outcome is returned unchanged.
     */
    suspend fun publishMedia(id: VideoRunId): MediaOutcome {
        val executor = mediaExecutor ?: return MediaFailed(
            id.value, DownloadError.BACKEND_UNAVAILABLE, "媒体发布链未装配"
        )
        val executable = withContext(Dispatchers.IO) { executor.exportVideo(id) }
        refreshMedia()
        return executable
    }

    internal suspend fun handleRunOutcome(
        id: String,
        attemptId: String,
        outcome: ComfyRunOutcome,
    ) {
        // The row is read once here. Its state is the reference for every branch below, including
        // the cancel check after the when.
        val current = runStoreRunFor(id) ?: return
        if (current.attemptId != attemptId) return
        val state = RunState.valueOf(current.state)
        when (outcome) {
            is ComfyRunOutcome.Succeeded -> {
                continuePublish(current, id, attemptId, outcome.outputKey, outcome.runtimeFingerprint)
            }

            is ComfyRunOutcome.Failed -> {
                // A failure that arrives after a cancel request is recorded as CANCELLED rather
                // than FAILED.
                updateAttemptStatus(
                    current,
                    if (state == RunState.CANCEL_REQUESTED) RunState.CANCELLED else RunState.FAILED,
                    ResourceState.RELEASED,
                    outcome.error,
                    outcome.message,
                )
            }

            is ComfyRunOutcome.Stopped -> {
                // A stop counts as a cancellation only when one was requested. Otherwise it
                // becomes a FAILED run with NATIVE_EXECUTION_FAILED.
                if (state == RunState.CANCEL_REQUESTED) {
                    val remote = current.backend == "REMOTE_COMFY"
                    updateAttemptStatus(
                        current,
                        RunState.CANCELLED,
                        ResourceState.RELEASED,
                        DownloadError.CANCELLED_AFTER_NATIVE_STOP,
                        if (remote) "本机已停止等待；远端任务可能仍在运行（未确认远端取消）"
                        else "native 已停止且资源已释放",
                    )
                } else {
                    updateAttemptStatus(
                        current,
                        RunState.FAILED,
                        ResourceState.RELEASED,
                        DownloadError.NATIVE_EXECUTION_FAILED,
                        "执行器在未收到取消请求时停止",
                    )
                }
            }

            is ComfyRunOutcome.Interrupted -> {
                // Interruption leaves resources UNCONFIRMED, and the media cleanup in
                // updateAttemptStatus does not run for this state.
                updateAttemptStatus(
                    current, RunState.INTERRUPTED, ResourceState.UNCONFIRMED,
                    DownloadError.INTERRUPTED_PROCESS_DEATH, outcome.message,
                )
            }
        }
        // 原生成功前已请求取消：以取消终结，不发布媒体。
        if (state == RunState.CANCEL_REQUESTED && outcome is ComfyRunOutcome.Succeeded) {
            // This applies when continuePublish returned early because the pre-read state was
            // CANCEL_REQUESTED. It finalizes the run as CANCELLED using that same row and version,
            // so it loses if anything wrote in between.
            updateAttemptStatus(
                current,
                RunState.CANCELLED,
                ResourceState.RELEASED,
                DownloadError.CANCELLED_AFTER_NATIVE_STOP,
                "取消请求先于发布提交，未发布成功媒体",
            )
        }
    }

    /**
     * A thin wrapper over store.getRun used only by handleRunOutcome.
     */
    private fun runStoreRunFor(id: String): VideoRunRow? = store.getRun(id)

    private suspend fun continuePublish(
        current: VideoRunRow,
        id: String,
        attemptId: String,
        outputKey: String?,
        runtimeFingerprint: String?,
    ) {
        // A non-blank runtime fingerprint is kept under the run id and later read lazily by
        // publishImportedVideo. This class never removes it.
        runtimeFingerprint?.takeIf { it.isNotBlank() }?.let { errorMessages[id] = it }
        val successState = current.state
        if (successState == "CANCEL_REQUESTED") return
        // Success is accepted only from ENCODING or PUBLISHING, compared as raw state strings. Any
        // other state fails the run with NATIVE_EXECUTION_FAILED.
        if (successState != "ENCODING" && successState != "PUBLISHING") {
            // 业务路径必须已经通过编码阶段；缺阶段不能伪装成发布成功。
            updateAttemptStatus(
                current, RunState.FAILED, ResourceState.RELEASED,
                DownloadError.NATIVE_EXECUTION_FAILED, "执行器在未到达编码阶段时报告成功（阶段链不完整）",
            )
            return
        }
        // This move can be skipped or lose its CAS, which is why the row is read again below
        // instead of assuming PUBLISHING.
        if (successState == "ENCODING") {
            transitionToStage(id, attemptId, PipelineStage.PUBLISH)
        }

        val publishingCurrent = store.getRun(id) ?: return
        // Any state other than PUBLISHING, such as a cancel that landed in between, gets a FAILED
        // attempt. updateAttemptStatus drops it if the state machine disallows the move.
        if (publishingCurrent.state != "PUBLISHING") {
            updateAttemptStatus(
                publishingCurrent,
                RunState.FAILED,
                ResourceState.RELEASED,
                DownloadError.PUBLISH_FAILED, "无法进入发布阶段",
            )
            return
        }
        val executor = mediaExecutor
        // With no media executor or no output key, the run completes without an asset and no
        // publish is attempted.
        if (executor == null || outputKey == null) {
            // 媒体链不可用不会伪造成功；任务在工作流阶段完成，但不生成媒体资产。
            updateAttemptStatus(
                publishingCurrent, RunState.COMPLETED, ResourceState.RELEASED, null, null
            )
            return
        }
        val publishingSnapshot = store.parseRunSnapshot(publishingCurrent.snapshotJson) ?: run {
            updateAttemptStatus(
                publishingCurrent,
                RunState.FAILED,
                ResourceState.RELEASED,
                DownloadError.PUBLISH_FAILED, "运行快照无法恢复，拒绝发布",
            )
            return
        }

        // This version is passed to the publisher and used as expectedVersion at commit. Any
        // status write after this read makes the commit fail.
        val version = publishingCurrent.version
        when (val published = withContext(Dispatchers.IO) {
            executor.publishImportedVideo(
                id, publishingSnapshot.resolved, { errorMessages[id] }, attemptId, version,
            )
        }) {
            is ReplaySafeMediaOutcome.Failed -> {
                updateAttemptStatus(
                    publishingCurrent,
                    RunState.FAILED,
                    ResourceState.RELEASED,
                    published.error, published.message,
                )
            }

            ReplaySafeMediaOutcome.NoCommit -> {
                // For NoCommit, only a CANCEL_REQUESTED row is finalized as CANCELLED. Any other
                // state is left exactly as it is.
                val cleaned = store.getRun(id) ?: return
                if (RunState.valueOf(cleaned.state) != RunState.CANCEL_REQUESTED) return
                updateAttemptStatus(
                    cleaned,
                    RunState.CANCELLED,
                    ResourceState.RELEASED,
                    DownloadError.CANCELLED_AFTER_NATIVE_STOP,
                    "取消请求先于发布提交，已清理暂存媒体",
                )
            }

            is ReplaySafeMediaOutcome.Committed -> {
                val asset = published.asset
                // The commit is conditional on the attempt id and the version read before
                // publishing.
                val committed = store.commitPublishedRun(
                    id = id,
                    attemptId = attemptId,
                    expectedVersion = publishingCurrent.version,
                    asset = asset,
                    committedAtMillis = clock(),
                )
                if (!committed) {
                    // owner 已取消后迟到的发布结果不能覆盖 CANCELLED，也不能写入 completed 资产事件。
                    val latest = store.getRun(id)
                    // The state is parsed tolerantly here, so an unknown string yields null and
                    // the row is left untouched.
                    val latestState = latest?.state?.let {
                        runCatching {
                            RunState.valueOf(
                                it
                            )
                        }.getOrNull()
                    }
                    if (latestState == RunState.CANCEL_REQUESTED && latest != null) {
                        updateAttemptStatus(
                            latest,
                            RunState.CANCELLED,
                            ResourceState.RELEASED,
                            DownloadError.CANCELLED_AFTER_NATIVE_STOP,
                            "发布提交前取消已生效；文件保留为待对账隔离项",
                        )
                    } else if (latestState != null && latest != null && !RunStateMachine.isTerminal(
                            latestState
                        )
                    ) {
                        // A row that is still non-terminal is failed. A row that is already
                        // terminal keeps its state.
                        updateAttemptStatus(
                            latest,
                            RunState.FAILED,
                            ResourceState.RELEASED,
                            DownloadError.PUBLISH_FAILED, "运行状态已变化，媒体事务未提交"
                        )
                    }
                    return
                }
                // Only the COMPLETED event is appended here. No compareAndSwapStatus call follows
                // the commit.
                store.appendEvent(
                    id,
                    attemptId,
                    RunState.COMPLETED,
                    PipelineStage.FINALIZE,
                    "已发布媒体 ${asset.assetId}",
                    clock(),
                )
                // 发布事务提交后再生成缩略图。
                withContext(Dispatchers.IO) { executor.createThumbnail(id, asset) }
                refreshAttempts()
                refreshMedia()
            }
        }
    }

    /**
     * Shared finalizer for every terminal write in this class. It is a no-op when the row is
     * already in nextState or the state machine forbids the move.
     */
    private suspend fun updateAttemptStatus(
        current: VideoRunRow,
        nextState: RunState,
        resourceState: ResourceState,
        error: DownloadError?,
        message: String?,
    ) {
        val currentState = RunState.valueOf(current.state)
        if (currentState == nextState || !RunStateMachine.canTransition(
                currentState, nextState
            )
        ) return
        // The CAS keeps the row's current stage and uses the version from the passed row. A caller
        // holding a stale row loses the write.
        val updated = store.compareAndSwapStatus(
            current.id, current.attemptId, current.version, current.state, nextState, current.stage,
            resourceState, error, message,
        )
        if (updated > 0) {
            // Every status change made here is logged with stage FINALIZE, including the
            // INTERRUPTED marks at startup.
            store.appendEvent(current.id, current.attemptId, nextState, PipelineStage.FINALIZE, message, clock())
            // 终态提交后再清理临时媒体。
            if (nextState == RunState.FAILED || nextState == RunState.CANCELLED) {
                // Temporary media is cleaned up only after a FAILED or CANCELLED commit, on the IO
                // dispatcher. COMPLETED and INTERRUPTED skip cleanup.
                val executor = mediaExecutor
                if (executor != null) {
                    withContext(Dispatchers.IO) { executor.cancelExportAndCleanup(current.id) }
                }
            }
            refreshAttempts()
        }
    }

    /**
     * This projects every run from listRuns, not only active ones. State and resource state use
     * strict valueOf and throw on unknown names. Stage falls back to NONE, and an unknown error
     * code becomes null.
     */
    internal suspend fun refreshAttempts() {
        _attempts.value = store.listRuns().map { McaServiceHub.toRun(it) }.map { row ->
            val state = RunState.valueOf(row.state)
            val stage = runCatching { PipelineStage.valueOf(row.stage) }.getOrDefault(PipelineStage.NONE)
            val resourceState = ResourceState.valueOf(row.resourceState)
            val error = row.errorCode?.let { runCatching { DownloadError.valueOf(it) }.getOrNull() }
            VideoRunProjection(
                row.runId,
                row.attemptId,
                row.workflowId,
                row.revisionId,
                state,
                stage,
                row.step,
                row.stepTotal,
                resourceState,
                error,
                row.errorDetail,
                row.outputMediaId,
                row.remoteEndpointId,
                row.remotePromptId,
                row.createdAt,
                row.updatedAt,
                row.terminalAt,
            )
        }
    }

    /**
     * This is not suspending and does nothing without a media executor. Assets whose conversion
     * throws are dropped from the list.
     */
    private fun refreshMedia() {
        val executor = mediaExecutor ?: return
        _media.value = store.listMediaAssets().map { McaServiceHub.toCheckpoint(it) }
            .mapNotNull { runCatching { executor.toMediaAsset(it) }.getOrNull() }
    }

    /** 从 wan conditioning 节点读取工作流自带的 seed 参数。 */
    private fun extractSeed(document: VideoWorkflowDocument): Long? {
        // Uses the first VideoNode whose type is the wan conditioning node. It returns null if
        // there is no such node or its seed param is not a LongNodeParam.
        val conditioning = document.nodes.filterIsInstance<VideoNode>().firstOrNull { it.type == "mca.video.wan_conditioning" } ?: return null
        val seed = conditioning.params?.get("seed") as? LongNodeParam ?: return null
        return seed.value
    }
}
