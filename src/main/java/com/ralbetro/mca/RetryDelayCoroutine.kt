package com.ralbetro.mca

import androidx.compose.runtime.b_2
import app.inference.ModelUtils

class RetryDelayCoroutine(
    private val store: ModelRuntimeProfileRepository,
    private val delayMillis: Long
) {
    suspend fun lookup() = CacheOps.lookup(this.store, this.delayMillis)

    suspend fun run() {
        val connection: ModelConnectionRoomDb = this.store.dao
        // Three separate transactions in fixed order; only the first receives delayMillis.
        ModelUtils.runTransactionSuspend(connection.database, false, true, b_2(5, delayMillis))
        ModelUtils.runTransactionSuspend(connection.database, false, true, McaStepFunction(24))
        ModelUtils.runTransactionSuspend(connection.database, false, true, McaStepFunction(25))
    }
}
