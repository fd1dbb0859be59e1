package agent.scheduling

import agent.AgentRun
import agent.AgentTask
import agent.listener.RunListener
import agent.runtime.RunExecutor
import agent.runtime.AgentLoopOutcome

/**
 * The agent scheduler as the same-root workflow frame reaches it (worked out from adb.HostDelegate.runAgentTask,
 * its only caller: `scheduler.delegate.runner.runTask(run, task, listener)` runs a child run of a task to its
 * loop outcome). The runner hands on to the agent loop's RunExecutor; a child run starts fresh, so it is run
 * with no resume state.
 */
class AgentScheduler(val delegate: Delegate) {
    class Delegate(val runner: Runner)

    class Runner(private val executor: RunExecutor) {
        suspend fun runTask(run: AgentRun, task: AgentTask, listener: RunListener): AgentLoopOutcome =
            executor.execute(run, task, null, listener) as AgentLoopOutcome
    }
}
