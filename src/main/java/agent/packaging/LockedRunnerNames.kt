/*
 * The names LockedRunnerCall reads (worked out from it, agent.runtime.Started and
 * InvokeToolContinuation): the runner is the tool executor whose suspending T(context) runs a tool
 * call (InvokeToolContinuation re-enters it as T(null, frame)), and the started decision's optional
 * part it hands on is Started.context (the one Started field that is not null-checked).
 */
package agent.packaging

import agent.RunResult
import agent.ToolContext
import agent.awaitJavaFrame
import agent.runtime.Started
import org.mozilla.gecko.process.r_2

/** The started decision's tool context, under the name LockedRunnerCall reads. */
internal val Started.gpuOffload: ToolContext?
    get() = context

/** Runs the tool executor's suspending T on [context] and gives its result. */
internal suspend fun r_2.T(context: ToolContext): RunResult =
    awaitJavaFrame { T<Any?>(context, it) } as RunResult
