/*
 * Runs app startup as one suspend block in order: read diagnostics, optionally stop on an
 * unfinished previous start, record a new attempt, migrate, build and initialize the
 * MainViewModel, publish the ready state, then drain pending actions. Each step reports progress
 * through setProgress, rising from 0.05 to 0.62. All of them share state on startupController:
 * uiState, events, pendingActions, startupInProgress and startupJob. The finally block resets the
 * two startup flags on every exit, and clears events unless the ready state was published.
 */
package com.ralbetro.mca

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import app.bridge2.ChatTaskCoroutine
import app.bridge2.UsageQueryLambda
import com.ralbetro.mca.LoadStage
import com.ralbetro.mca.SessionState
import com.ralbetro.mca.MainViewModel

/**
 * Being a suspend (CoroutineScope) -> Unit lets an instance be passed straight to launch;
 * checkPrevious enables the early stop, forceRebuild goes to the repository build.
 */
class StartupCoroutine(
    private val startupController: GenerationViewModel,
    private val checkPrevious: Boolean,
    private val forceRebuild: Boolean,
) : suspend (CoroutineScope) -> Unit {
    /** GenerationViewModel.startLoading's form: the same three values and the launch's continuation slot. */
    constructor(startupController: GenerationViewModel, checkPrevious: Boolean, forceRebuild: Boolean, @Suppress("UNUSED_PARAMETER") continuation: Any?) :
        this(startupController, checkPrevious, forceRebuild)

    // The Java suspend lambdas (ApplicationStartupAction, ChatTaskCoroutine) go to the library's withContext /
    // launch through dh.c0_2.block: their invoke casts the continuation to sd.d_2, which the library's is not.
    override suspend fun invoke(scope: CoroutineScope) {
        // This side job is launched first and never awaited, so it runs alongside every step and
        // may outlive invoke.
        scope.launch(block = UsageQueryLambda(startupController, null, 10) as suspend CoroutineScope.() -> Unit)

        // Set once the ready state is published; until then the store is cleared on exit.
        var published = false
        // Declared outside try so finally can still reach a repository built before a later step
        // threw.
        var repository: MainViewModel? = null
        try {
            // ── Step 1: read startup diagnostics ───────────────────────
            val application = startupController.getApplication<McaApplication>()
            // Any result that is not a JSONObject fails the cast, which the generic handler
            // reports as a startup failure.
            val diag = withContext(
                Dispatchers.IO,
                dh.c0_2.block<Any?>(ApplicationStartupAction(application, null, 1)) as suspend CoroutineScope.() -> Any?,
            ) as JSONObject

            // ── Step 2: check previous start state ─────────────────────
            startupController.logError("diagnostics-read")
            startupController.setProgress(LoadStage.PREPARING, 0.05f)

            // If checkPrevious is true and diagnostics hold "starting": true, the error state
            // shows the diagnostics pretty-printed with indent 2, and the method returns before
            // recording a new attempt.
            if (checkPrevious && diag.optBoolean("starting")) {
                val diagText = diag.toString(2)
                startupController.uiState.value = SessionState(null, "上次启动未完成。可以暂缓扫描模型后进入应用，模型和聊天记录都会保留。", diagText, 101)
                return
            }

            // ── Step 3: record fresh start attempt ─────────────────────
            withContext(
                Dispatchers.IO,
                dh.c0_2.block<Any?>(ApplicationStartupAction(application, null, 0)) as suspend CoroutineScope.() -> Any?,
            )

            // ── Step 4: migration ──────────────────────────────────────
            startupController.logError("diagnostics-record")
            startupController.setProgress(LoadStage.MIGRATING, 0.12f)
            // The Boolean outcome is passed to the repository build as migrationResult.
            val migrationResult = withContext(
                Dispatchers.IO,
                UsageQueryLambda(application, null, 11),
            ) as Boolean

            // ── Step 5: build repository ────────────────────────────────
            startupController.logError("migration")
            startupController.setProgress(LoadStage.ASSEMBLING, 0.22f)
            repository = withContext(
                Dispatchers.IO,
                ApprovalContext(application, startupController, forceRebuild, migrationResult, null),
            ) as MainViewModel?

            // ── Step 6: initialize repository ───────────────────────────
            startupController.logError("viewmodel")
            startupController.setProgress(LoadStage.READING, 0.35f)
            // A null repository throws IllegalArgumentException here, which is reported as a
            // startup failure.
            val model = requireNotNull(repository)

            run {
                // The returned instance is discarded; only the lookup through
                // SingleViewModelFactory with this model matters.
                ViewModelProvider(startupController.events, SingleViewModelFactory(model, 0))[MainViewModel::class.java]
                withContext(
                    Dispatchers.IO,
                    CompareKey(model, null, 0),
                )
            }

            // ── Step 7: publish the ready state ─────────────────────────
            startupController.logError("post-startup")
            startupController.setProgress(LoadStage.FINISHING, 0.62f)
            ExecutionStageBase.trace(
                6,
                null,
                "ready",
                null,
            )
            // published becomes true right after this, so later failures no longer clear events.
            startupController.uiState.value = SessionState(model, null, null, 28)
            published = true

            // Launched in viewModelScope, not the given scope, so it keeps running after this
            // startup block ends.
            startupController.viewModelScope.launch(
                Dispatchers.IO,
                block = dh.c0_2.block<Any?>(ChatTaskCoroutine(application, startupController, null, 5)) as suspend CoroutineScope.() -> Unit,
            )

            // ── Step 8: flush pending actions ──────────────────────────
            while (startupController.pendingActions.isNotEmpty()) {
                // Each pending action receives the ready model; the loop ends only once
                // pendingActions is empty.
                startupController.nextPendingAction().invoke(model)
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancellation skips the failure state and still runs finally.
            throw e
        } catch (e: Exception) {
            // The diagnostic text is built on IO from the caught exception.
            val diagText = withContext(
                Dispatchers.IO,
                dh.c0_2.block<Any?>(ChatTaskCoroutine(startupController, e, null, 6)) as suspend CoroutineScope.() -> Any?,
            ) as String
            // A null message becomes empty, and take(300) caps the text shown in the failure
            // state.
            val message = e.message
            startupController.uiState.value = SessionState(
                null,
                "启动未完成：" + (message ?: "").take(300) + "。请检查剩余存储空间，释放空间后重试；也可以暂缓模型扫描。",
                diagText,
                101,
            )
        } finally {
            // This runs on success, early return, failure and cancellation alike.
            if (!published) {
                if (repository != null) {
                    // A repository that was built but never published is looked up again with
                    // factory mode 1 before events is cleared.
                    ViewModelProvider(startupController.events, SingleViewModelFactory(repository, 1))[MainViewModel::class.java]
                }
                startupController.events.clear()
            }
            // Both are reset on every exit so that a later startup can begin.
            startupController.startupInProgress = false
            startupController.startupJob = null
        }
    }
}
