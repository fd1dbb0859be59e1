package com.ralbetro.mca

import kotlinx.coroutines.flow.MutableStateFlow

/*
 * The token-usage ledger behind McaServiceHub kinds 2 and 5, worked out from McaServiceHub.update:
 * kind 5 reads ledger.state and replaces its value by compare-and-set; a narrowed hub (kind 5 over
 * a UsageLedgerHandle) hands its update on to the hub it narrows.
 */

/** The ledger: one state cell, replaced whole by compare-and-set. */
class UsageLedger(initial: UsageState) {
    @JvmField
    val state: MutableStateFlow<UsageState> = MutableStateFlow(initial)
}

/** One stored ledger state: the recorded usage by key. */
data class UsageState(@JvmField val entries: Map<String, Any?>)

/** What an update gives back: value is the new value (of the view the update saw), result what the transform answered. */
data class UpdateOutcome(@JvmField val value: Any?, @JvmField val result: Any?)

/** A narrowed ledger: updates go through hub, the ledger it narrows. */
class UsageLedgerHandle(@JvmField val hub: McaServiceHub)
