/*
 * The cleanup results and the workspace delete TaskStore uses under its own names (worked out from
 * TaskStore and the result types beside it): a cancel ends in a CleanupEvent; a file cleanup ends in
 * Pending (the workspace files are gone), DeferredCleanup (a retry is recorded) or NONE (no cleanup
 * was tried); the controller's cancelRun answers RejectedCode, CancellationAccepted or
 * AlreadyCancelling.
 */
package agent.workspace

import app.agent2.ArtifactPaths
import java.io.File
import kotlinx.coroutines.withContext

/** What TaskStore.cancel came to. */
typealias CancellationResult = CleanupEvent

/** The workspace files were removed and no retry record is kept. */
object Pending : AttemptOutcome

/** File cleanups that did not run. */
enum class AttemptOutcomes : AttemptOutcome {
    /** The task record was not removed, so its workspace files were left untouched. */
    NONE,
}

/** The run was asked to stop. */
object CancellationAccepted : CleanupFailure

/** The run was already stopping when the cancel came. */
object AlreadyCancelling : CleanupFailure

/**
 * Deletes the files of workspace [workspaceId] (agentRoot/workspaces/<id>, the layout
 * app.agent2.ArtifactPaths.taskRoot builds) on the I/O dispatcher; true when nothing of it is left.
 */
suspend fun RecursiveFileDeleter.deleteWorkspace(workspaceId: String): Boolean =
    withContext(ioDispatcher) {
        ArtifactPaths.validateName(workspaceId, "workspaceId")
        val workspacesDir = File(agentRootFile.canonicalFile, "workspaces")
        RecursiveFileDeleter.deleteRecursively(File(workspacesDir, workspaceId))
    }
