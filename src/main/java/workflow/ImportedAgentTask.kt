/*
 * What importing a task package gave (AgentService.importStream): the id the saver stored the task
 * under and the version of the staged package. Worked out from that one caller.
 */
package workflow

data class ImportedAgentTask(
    val taskId: String,
    val version: Long,
)
