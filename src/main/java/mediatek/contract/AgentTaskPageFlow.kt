package mediatek.contract

import app.agent2.TaskEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import paging.TaskPage
import paging.TaskPageRequest

/**
 * The task rows of one page query turned into pages (worked out from w_2 kind 4, the only caller, which queries one
 * row more than a page holds): kind 0 keeps the first [PAGE_SIZE] rows, and when the query found more, the next
 * cursor points after the last kept row ("<updatedAt>|<task id>").
 */
class AgentTaskPageFlow(val kind: Int, val rows: Flow<Any?>, val request: TaskPageRequest) : Flow<TaskPage> {
    override suspend fun collect(collector: FlowCollector<TaskPage>) {
        when (kind) {
            0 -> rows.collect { value ->
                @Suppress("UNCHECKED_CAST")
                val all = (value as List<TaskEntity>?).orEmpty()
                val tasks = all.take(PAGE_SIZE)
                val last = tasks.lastOrNull()
                val next = if (all.size > PAGE_SIZE && last != null) "${last.updatedAt}|${last.taskId}" else null
                collector.emit(TaskPage(request, tasks, next))
            }
            else -> throw IllegalArgumentException("unknown task page flow kind $kind")
        }
    }

    companion object {
        /** Tasks on one page; the query asks for one more to tell whether a next page exists. */
        const val PAGE_SIZE = 50
    }
}
