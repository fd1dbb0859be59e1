package com.ralbetro.mca

import app.callbacks.UnaryFunction
import kotlinx.coroutines.CoroutineScope
import coroutines.TaskHandle

/*
 * The start-up's pieces under the names StartupCoroutine gives them, worked out from it and
 * GenerationViewModel (the start-up state owner it reports to): the stage log and progress
 * (GenerationViewModel.log / updateProgress), the published state (its mutableState, holding a
 * SessionState), the view-model store the MainViewModel is registered in, the started flag and load
 * job, and the two steps it runs on IO (ApprovalContext builds the MainViewModel, CompareKey runs its
 * post-start work).
 */

internal fun GenerationViewModel.logError(stage: String) = GenerationViewModel.log(this, stage)

internal fun GenerationViewModel.setProgress(stage: LoadStage, progress: Float) =
    GenerationViewModel.updateProgress(this, stage, progress)

internal val GenerationViewModel.uiState: state.MutableStateHolder
    get() = mutableState

internal val GenerationViewModel.events: androidx.lifecycle.y0_2
    get() = store

internal var GenerationViewModel.startupInProgress: Boolean
    get() = started
    set(value) {
        started = value
    }

internal var GenerationViewModel.startupJob: TaskHandle?
    get() = loadJob
    set(value) {
        loadJob = value
    }

/** The oldest action queued while the start ran (GenerationViewModel.runWhenReady queues them). */
internal fun GenerationViewModel.nextPendingAction(): UnaryFunction = pendingActions.removeFirst() as UnaryFunction

/**
 * Builds the MainViewModel of a start (StartupCoroutine's "build repository" step): the process
 * runtime root is opened (or the live one reused) through the application's RuntimeRegistry, after
 * closing the old one when the start asks for a rebuild; the view model gets the root's container,
 * its hub and the installation scope id (the startup tag ServiceWiring takes as installationScopeId),
 * with its post-start work deferred: StartupCoroutine runs it next (CompareKey kind 0). [migrated] is
 * the start-up migration's result; the view model is built the same way either way.
 */
class ApprovalContext private constructor(
    private val body: suspend (CoroutineScope) -> Any?,
) : suspend (CoroutineScope) -> Any? {
    constructor(
        application: McaApplication,
        @Suppress("UNUSED_PARAMETER") controller: GenerationViewModel,
        forceRebuild: Boolean,
        @Suppress("UNUSED_PARAMETER") migrated: Boolean,
        @Suppress("UNUSED_PARAMETER") continuation: Any?,
    ) : this({ buildViewModel(application, forceRebuild) })

    /**
     * The shrinker merged a second block under this name: ChatActionHandler2 kind 3 deletes the textual inversion
     * with this id from the LoRA / textual inversion library [manager] (TextualInversionDelete).
     */
    constructor(
        manager: app.bridge2.SkillManager,
        inversionId: String,
        @Suppress("UNUSED_PARAMETER") continuation: Any?,
    ) : this({ TextualInversionDelete.run(manager, inversionId) })

    override suspend fun invoke(scope: CoroutineScope): Any? = body(scope)

    private companion object {
        suspend fun buildViewModel(application: McaApplication, forceRebuild: Boolean): MainViewModel {
            val registry = application.processRuntimeOwner
            if (forceRebuild) {
                registry.closeRuntime()
            }
            val root = registry.ensureStarted()
            val startupTag = root.assembly.engine.installationScopeId
            return MainViewModel(application, true, false, ViewModelStartupContext(root.components, startupTag, root))
        }
    }
}

/** StartupCoroutine's IO steps on the built MainViewModel; kind 0 runs its deferred post-start work. */
class CompareKey(
    private val viewModel: MainViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> viewModel.runPostStartupWork()
        else -> throw IllegalStateException("CompareKey kind $kind has no body")
    }
}
