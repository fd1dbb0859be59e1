package com.ralbetro.mca

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import runtime.runQuery

class CandidateListLoader(
    private val scope: CoroutineScope,
    private val store: ChatSessionStore,
    private val variant: Int,
) : suspend (CoroutineScope) -> List<AutomationProfile> {

    /**
     * The shape ChatTaskCoroutine kind 21 runs it in (runBlocking over the store, the completion, the
     * variant): it gives no scope, and the body reads none, so an empty one stands in.
     */
    constructor(store: ChatSessionStore, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, variant: Int) :
        this(CoroutineScope(EmptyCoroutineContext), store, variant)

    override suspend fun invoke(scope: CoroutineScope): List<AutomationProfile> = invoke()

    // Any failure while reading yields an empty list; cancellation is passed on.
    suspend operator fun invoke(): List<AutomationProfile> =
        runCatching {
            val profiles = store.database.automationProfiles()
            // The query runs against the database handle taken from the profile accessor, not
            // against store.database directly.
            runQuery({ profiles.load(variant) }, profiles.database)
        }.getOrElse { if (it is CancellationException) throw it; emptyList() }
}
