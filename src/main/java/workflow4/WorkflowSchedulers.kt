/*
 * The process runtime's workflow scheduler (RuntimeRegistry.startWorker reads it as the agent
 * startup's workflowScheduler): a WorkflowWakeManager over the agent runtime's parts. Worked out
 * from what each part takes: the schedule store (app.bridge2.SkillManager opened on a directory),
 * the runtime's definitions (AgentService.handler), the entry point that launches runs
 * (WorkflowEntryPoint over a WorkflowLauncher on the runtime's TaskService and queries, checkpoint
 * files in the runtime's directory) and the runtime's WorkManager scheduler (AgentService.storage).
 * One scheduler per agent runtime, so the entry point's receipts and the store's entries are not
 * split between copies.
 */
package workflow4

import app.bridge2.SkillManager
import app.chat4.AgentStartup
import workflow.AgentService
import workflow.TaskService
import java.io.File
import java.util.WeakHashMap

/** The kind the schedule store's SkillManager is opened under (the merged holder's kinds are numbered). */
internal const val SCHEDULE_STORE_KIND = 43

private val schedulers = WeakHashMap<AgentService, WorkflowWakeManager>()

/** The workflow scheduler of [runtime], built on first use. */
internal fun workflowSchedulerOf(runtime: AgentService): WorkflowWakeManager = synchronized(schedulers) {
    schedulers.getOrPut(runtime) {
        val definitions = runtime.handler
        val launcher = WorkflowLauncher(TaskService(runtime), runtime.queries, definitions, runtime.directory)
        WorkflowWakeManager(
            SkillManager(File(runtime.directory, "workflow-schedules"), SCHEDULE_STORE_KIND),
            definitions,
            WorkflowEntryPoint(launcher),
            runtime.storage,
        )
    }
}

/** The startup's workflow scheduler: the one of its agent runtime. */
internal val AgentStartup.workflowScheduler: WorkflowWakeManager
    get() = workflowSchedulerOf(agentRuntime)
