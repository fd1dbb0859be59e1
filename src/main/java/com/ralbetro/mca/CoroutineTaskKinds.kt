package com.ralbetro.mca

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The managed model download's progress (CoroutineTask kind 0 samples [progress] for the download worker): the
 * holder whose state QnnDownloadProgressUpdater kind 1 writes each snapshot of the download into.
 */
class ModelDownload(state: MutableStateFlow<Any?>) : QnnDownloadHolder(state) {
    val progress: StateFlow<Any?> get() = stateHolder as StateFlow<Any?>
}

/**
 * The managed model import's worker (kind 1): holds the progress it last published. A ListenableWorker (its stop
 * state: WorkLoadQuery kind 0 ends the import once the worker is asked to stop).
 */
class ManagedModelImportWorker : work.ListenableWorker() {
    @Volatile
    var progress: Any? = null
        private set

    fun publishProgress(value: Any?) {
        progress = value
    }

    /**
     * The import's run, of which the first commit holds only the resumption frame
     * (ImportWorkerContinuation), not the body: nothing starts it, so a resume means it was never started.
     */
    @Suppress("UNUSED_PARAMETER")
    fun runImport(frame: Any?): Any? =
        throw IllegalStateException("runImport was resumed without having been started")

    companion object {
        /**
         * Starts the managed import of [source] (workflow.MultiStepContinuation kinds 9 and 11). The work
         * it would enqueue (unique work "mca-managed-model-import", whose infos ResumableTask kind 3
         * collects) is this worker, which is not written as a WorkManager worker anywhere in the tree: the
         * start refuses, as ManagedModelDownloadStarter does for downloads.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun enqueueImport(context: android.content.Context, source: ModelSource) {
            throw IllegalStateException("managed model import worker is not in the build")
        }
    }
}

/** The local model page's view model as kind 4 uses it: an import failure is shown through [notices]. */
class LocalModelViewModel(val notices: ImportErrorReporter)

/**
 * Kind 25: the agent query store's lookup of a run by id (the store as AgentService builds it,
 * AgentQueries(queryStore, registry), whose primary is the run store; read as workflow4's LaunchWait
 * reads it): the run's snapshot, or null when the run is not stored.
 */
internal suspend fun app.work.AgentQueries.find(runId: String): agent.AgentSnapshot? =
    app.agent2.RunSnapshotLoader(primary as app.agent2.AgentChatStore, runId).load()
