/** Stands for WorkManager's start/stop token contract (StartStopTokens as a lookup) and WorkLauncher under the names workruntime.TokenProvider and workruntime.WorkStopper; the tokens, ids, processor and executors themselves are the real androidx.work.impl classes (TokenStore = StartStopTokens, WorkToken = StartStopToken, WorkProcessor = Processor, workmodel.WorkId = WorkGenerationalId, workexec.WorkTaskExecutor = TaskExecutor, workutils.StopWorkRunnable). */
package workruntime

import androidx.work.impl.StartStopToken
import androidx.work.impl.model.WorkGenerationalId

/** The token of each running work id: created on first use, dropped on remove. */
interface TokenProvider {
    fun remove(id: WorkGenerationalId): StartStopToken?

    fun tokenFor(id: WorkGenerationalId): StartStopToken
}

/** A launcher that stops work by its token (the stop itself is the implementer's stopWork). */
interface WorkStopper
