package tasks

import agent.AgentTasksViewModel
import kotlinx.coroutines.flow.FlowCollector
import paging.TaskPage

/**
 * What a failed task page load does (worked out from w_2 kind 4, which catches the page flow with it and passes the
 * request's key): the view model records the failure under that key and stops loading. Cancellation is not a
 * failure and goes on.
 */
class TaskLoadFailureHandler(
    val requestKey: String,
    val viewModel: AgentTasksViewModel,
    completion: Any?,
) : suspend (FlowCollector<TaskPage>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<TaskPage>, error: Throwable) {
        if (error is kotlinx.coroutines.CancellationException) throw error
        viewModel.pageFailed(requestKey, error)
    }
}
