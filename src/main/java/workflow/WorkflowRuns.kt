package workflow

/*
 * The workflow run pieces app.download.McaServiceWork names (kinds 8 and 26), with no other trace in the tree:
 * a run (its id and origin), the request for a child workflow of a run, what starts one, and what executes a run.
 */

/** A workflow run: its id and the origin it was started from. */
class WorkflowRun(val id: String, val origin: String)

/** A child workflow to start under [parentId], with the parent's [origin]. */
class ChildWorkflowRequest(val childId: String, val parentId: String, val origin: String)

/** Starts a child workflow and gives what it started. */
fun interface WorkflowStarter {
    fun start(request: ChildWorkflowRequest): Any?
}

/** Executes a workflow run to its end. */
fun interface WorkflowRunExecutor {
    suspend fun execute(run: WorkflowRun)
}
