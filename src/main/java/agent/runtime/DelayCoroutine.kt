package agent.runtime

import agent.packaging.WorkspaceImportJob

/**
 * Suspends until the given import job's invoke returns, yielding its result.
 */
private suspend fun delayCoroutine(job: WorkspaceImportJob) = job.invoke()
