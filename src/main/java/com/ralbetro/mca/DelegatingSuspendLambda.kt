/*
 * Wraps one of five RuntimeProfileService calls as a no-argument suspend function, chosen by
 * caseIndex and applied to the stored manager and key.
 */
package com.ralbetro.mca

internal class DelegatingSuspendLambda(
    private val manager: RuntimeProfileService,
    private val key: String,
    private val caseIndex: Int,
) : suspend () -> Any? {

    /** The shape its callers use (TextualInversionQueryCoroutine): the completion is unused until it runs. */
    constructor(manager: RuntimeProfileService, key: String, completion: kotlin.coroutines.Continuation<*>?, caseIndex: Int) :
        this(manager, key, caseIndex)

    override suspend operator fun invoke(): Any? {
        // Cases 0 and 1 return Unit so every branch yields Any?; any other index, including a
        // negative one, falls through to searchMessages with 100.
        return when (caseIndex) {
            0 -> {
                RuntimeProfileService.resetSummaryState(manager, key)
                Unit
            }
            1 -> {
                RuntimeProfileService.deleteAssistantData(manager, key)
                Unit
            }
            2 -> RuntimeProfileService.loadDocuments(manager, key)
            3 -> RuntimeProfileService.loadMemoryRecords(manager, key)
            else -> RuntimeProfileService.searchMessages(manager, key, 100)
        }
    }
}
