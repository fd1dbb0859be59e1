package com.ralbetro.mca

import app.service.AppServiceHub
import app.inference.ModelUtils
import app.agent2.ChatStoreOperation

internal class TextualInversionQueryCoroutine(
    private val holder: AppServiceHub,
    private val name: String,
    private val kind: Int,
) {
    /**
     * Kinds 0 and 1 run the same lambda type. Kind 1 drops the result and returns Unit; any other
     * kind returns the rows.
     */
    suspend fun invoke(): Any? = when (kind) {
        0 -> {
            val ja = (holder.primary as McaRoomDatabase).chatDao()
            ModelUtils.runInTransactionSuspend(
                DelegatingSuspendLambda(ja, name, null, 2),
                ja.database,
            )
        }

        1 -> {
            val ja = (holder.primary as McaRoomDatabase).chatDao()
            ModelUtils.runInTransactionSuspend(
                DelegatingSuspendLambda(ja, name, null, 1),
                ja.database,
            )
            Unit
        }

        else -> {
            val ja = (holder.primary as McaRoomDatabase).chatDao()
            val rows = ModelUtils.runTransactionSuspend(
                ja.database,
                true,
                false,
                ChatStoreOperation(name, 24),
            )
            (rows as Iterable<*>).toList()
        }
    }
}
