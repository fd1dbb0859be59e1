package com.ralbetro.mca

/** Suspend task that runs one of the profile service's loaders, chosen by [kind]. */
internal class ImageJobContinuation(
    private val service: RuntimeProfileService,
    private val kind: Int,
) : suspend () -> Any? {
    /**
     * Kinds 0 to 4 select a loader. Any other value, including a negative one, loads knowledge
     * base records.
     */
    override suspend fun invoke(): Any? = when (kind) {
        0 -> service.loadSessionHistories()
        1 -> RuntimeProfileService.loadNotes(service)
        2 -> service.loadIndexJobs()
        3 -> RuntimeProfileService.repairSessions(service)
        4 -> RuntimeProfileService.loadAssistants(service)
        else -> service.loadKnowledgeBaseRecords()
    }
}
