package app.chat4

/**
 * What a model-catalog refresh of the DSH gateway found. Worked out from DshGateway
 * (refreshCatalog builds each case; resolveEndpoint reads the revision of each).
 */
sealed class RefreshOutcome {
    /** No running gateway session, or it stopped or was replaced while the models were read. */
    object NotRunning : RefreshOutcome() {
        override fun toString(): String = "NotRunning"
    }

    /** The models could not be read; the catalog kept is [retained], [reason] the failure's class name. */
    data class UnreadableState(val retained: CatalogState, val reason: String) : RefreshOutcome()

    /** The rebuilt catalog has the same revision as before. */
    data class UnchangedState(val state: CatalogState) : RefreshOutcome()

    /** The rebuilt catalog's revision differs from the one before. */
    data class StateChanged(val old: CatalogState, val current: CatalogState) : RefreshOutcome()
}
