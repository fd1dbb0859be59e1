package paging

import app.agent2.TaskEntity

/**
 * One request for a page of the agent task list (worked out from w_2 kind 4, its only reader): whether only active
 * tasks are listed, and the cursor after which the page starts ("<updatedAt>|<task id>" of the last task already
 * shown; null for the first page).
 */
data class TaskPageRequest(val activeOnly: Boolean, val cursor: String?)

/** A page of tasks, newest first, and the cursor of the next page (null when this is the last one). */
data class TaskPage(val request: TaskPageRequest, val tasks: List<TaskEntity>, val nextCursor: String?)
