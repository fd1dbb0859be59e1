package com.ralbetro.mca

import app.inference.SearchEnrichmentPatch
import kotlinx.coroutines.flow.Flow

/**
 * Where search-enrichment patches come from (worked out from RollbackSuspendLambda.kt's
 * runSearchEnrichment, which connects it and hands the stream to enrichSearchResults).
 */
fun interface EnrichmentSource {
    /** Opens the stream of patches; [onOpen] runs once it is connected, [onClose] when it ends. */
    fun connect(onOpen: () -> Unit, onClose: () -> Unit): Flow<SearchEnrichmentPatch>
}
