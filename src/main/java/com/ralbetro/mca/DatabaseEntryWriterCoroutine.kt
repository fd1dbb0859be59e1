package com.ralbetro.mca

import app.agent2.StoreAction
import app.inference.ModelUtils

class DatabaseEntryWriterCoroutine(
    private val database: McaRoomDatabase,
    private val pairs: LinkedHashMap<String, String>
) {
    suspend fun run() {
        val storeBackend: RuntimeStoreBackend = this.database.runtimeStoreBackend()
        // LinkedHashMap keeps insertion order, so pairs are written in the order they were added.
        for (entries in this.pairs.entries) {
            val key = entries.key as String
            val value = entries.value as String
            // Each pair goes through two separate transactions, type 4 then type 8, always in that
            // order.
            ModelUtils.runTransactionSuspend(storeBackend.database, false, true, StoreAction(
                4,
                value,
                key
            ))
            ModelUtils.runTransactionSuspend(storeBackend.database, false, true, StoreAction(
                8,
                value,
                key
            ))
        }
    }
}
