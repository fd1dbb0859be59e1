package agent

import androidx.lifecycle.ViewModel
import app.agent2.TaskDao
import app.agent2.TaskEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import paging.TaskPage

/**
 * The agent task list's paged state (worked out from w_2 kind 4, which loads a page through the repository's task
 * DAO, hands each page to TaskPageCollector and failures to TaskLoadFailureHandler): the tasks shown so far, the
 * cursor of the next page, and the failure of the last load with the key of the request that failed.
 */
class AgentTasksViewModel(val repository: AgentTaskRepository) : ViewModel() {
    private val mutableState = MutableStateFlow(AgentTaskPageState())
    val state: StateFlow<AgentTaskPageState> = mutableState.asStateFlow()

    /** A loaded page: appended after the tasks shown when [append], else in their place. */
    fun pageLoaded(page: TaskPage, append: Boolean) {
        val current = mutableState.value
        val tasks = if (append) current.tasks + page.tasks else page.tasks
        mutableState.value = AgentTaskPageState(tasks, page.nextCursor, null, null)
    }

    /** A failed load of the request under [requestKey]; the tasks shown stay. */
    fun pageFailed(requestKey: String, error: Throwable) {
        val current = mutableState.value
        mutableState.value = current.copy(failedRequestKey = requestKey, failureMessage = error.message ?: error.toString())
    }
}

/** Where the task list reads from: the agent store's task DAO. */
class AgentTaskRepository(val taskDao: TaskDao)

data class AgentTaskPageState(
    val tasks: List<TaskEntity> = emptyList(),
    val nextCursor: String? = null,
    val failedRequestKey: String? = null,
    val failureMessage: String? = null,
)

/** Hands each loaded page to the view model; [append] tells a next page (added after the shown tasks) from a first one. */
class TaskPageCollector(val viewModel: AgentTasksViewModel, val append: Boolean) : FlowCollector<TaskPage> {
    override suspend fun emit(value: TaskPage) {
        viewModel.pageLoaded(value, append)
    }
}
