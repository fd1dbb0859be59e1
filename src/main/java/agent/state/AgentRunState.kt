/*
 * The live state of one run while a workflow tool step executes, and the sink its events go to
 * (worked out from ToolStepExecutor, ToolProposalContinuation and ToolProposalCoroutine): the
 * current run, which each step replaces with the run an event append or budget update returns,
 * the tool results recorded so far, and appendEvent, which records an event for a run through the
 * appender the owner supplies and gives the updated run (null when nothing was appended).
 */
package agent.state

import agent.AgentRun
import app.agent5.ToolResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class AgentRunState(
    initial: AgentRun,
    private val appender: (suspend (run: AgentRun, type: String, payloadJson: String, invocationId: String?) -> AgentRun?)? = null,
) {
    /** The run as the step last saw it. */
    @Volatile
    var current: AgentRun = initial
        private set

    /** The same run under the name the coroutine callers use. */
    var first: AgentRun
        get() = current
        @JvmName("replaceFirst")
        set(value) {
            current = value
        }

    private val results = ArrayList<ToolResult>()

    /** The tool results recorded so far, oldest first. */
    val toolResults: List<ToolResult>
        get() = synchronized(results) { results.toList() }

    fun update(run: AgentRun) {
        current = run
    }

    fun setFirst(run: AgentRun) {
        current = run
    }

    fun addToolResult(result: ToolResult) {
        synchronized(results) { results.add(result) }
    }

    /** Appends an event of [type] for [run]; the run with the event, or null with no appender. */
    suspend fun appendEvent(run: AgentRun, type: String, payloadJson: String, invocationId: String?): AgentRun? =
        appender?.invoke(run, type, payloadJson, invocationId)

    /**
     * appendEvent for a caller that drives its own continuation: the updated run, or
     * COROUTINE_SUSPENDED when the appender suspends and resumes [continuation] later.
     */
    @JvmName("appendEventResuming")
    fun appendEvent(run: AgentRun, type: String, payloadJson: String, invocationId: String?, continuation: Continuation<Any?>): Any? {
        val append: suspend () -> AgentRun? = { appendEvent(run, type, payloadJson, invocationId) }
        return append.startCoroutineUninterceptedOrReturn(continuation)
    }
}
