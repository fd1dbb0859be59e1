package outcome

/**
 * Checks on what a tool script's run gave back (AgentTaskController.executeTool): a script must end
 * by signalling its outcome, so a run that simply returns fails.
 */
object OutcomeChecks {
    @JvmStatic
    fun fail(returned: Any?): Nothing =
        throw IllegalStateException("the script returned without signalling an outcome" + if (returned == null) "" else " (returned ${returned.javaClass.simpleName})")
}
