package app.tasks

/**
 * Submits the gate task of an invocation (AgentTaskController runs InvocationGateTask for
 * [taskKey] at [delay]); the answer is the task's outcome.
 */
interface TaskSubmitter {
    suspend fun submitTask(taskKey: String, delay: Long): Any?
}
