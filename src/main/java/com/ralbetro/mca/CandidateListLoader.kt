package com.ralbetro.mca

import kotlinx.coroutines.CoroutineScope
import runtime.runQuery

class CandidateListLoader(
    private val scope: CoroutineScope,
    private val store: ChatSessionStore,
    private val variant: Int,
) {
    // Any failure while reading yields an empty list.
    suspend operator fun invoke(): List<AutomationProfile> =
        runCatching {
            val profiles = store.database.automationProfiles()
            // The query runs against the database handle taken from the profile accessor, not
            // against store.database directly.
            runQuery({ profiles.load(variant) }, profiles.database)
        }.getOrElse { emptyList() }
}
