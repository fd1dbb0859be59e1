/*
 * The workspace commands' answer under the names CommandContinuation's workspace blocks use
 * (answer a question, create a task, resolve an approval): an AgentOutcome, Accepted or Rejected
 * (Rejected's error is the failure the view model shows), the create-task command, and the
 * error-field checks it applies inline.
 */
package agent

typealias CommandOutcome = AgentOutcome

typealias CommandRejected = Rejected

/** Creates a task with [goal] under [commandId]; [title] is the display title derived from the goal. */
data class CreateAgentTask(
    val commandId: String,
    val goal: String,
    val title: String,
    val modelBinding: AgentModelBinding,
    val runPolicy: AgentRunPolicy,
)

object FieldChecks {
    /** [value] must not be blank; [name] names the field in the message. */
    @JvmStatic
    fun requireNotBlank(value: String, name: String) {
        require(value.isNotBlank()) { "$name must not be blank" }
    }
}
