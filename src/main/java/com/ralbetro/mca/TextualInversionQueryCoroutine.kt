/*
 * Runs one of three chat-store operations against the chat DAO of the holder's primary database,
 * chosen by kind. Kinds 0 and 1 run a DelegatingSuspendLambda inside a suspend transaction, and
 * any other kind runs a ChatStoreOperation and returns its rows. When launched as a coroutine
 * block, the scope is ignored and the call goes straight to the no-argument invoke.
 */
package com.ralbetro.mca

import app.service.AppServiceHub
import app.inference.ModelUtils
import app.agent2.ChatStoreOperation

internal class TextualInversionQueryCoroutine(
    private val holder: AppServiceHub,
    private val name: String,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    /** The (holder, name, completion, kind) form MaintenanceController builds it in; completion is unused. */
    constructor(holder: AppServiceHub, name: String, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(holder, name, kind)

    /** Run as a coroutine block (CoroutineLauncher.runOn): the same work as invoke(). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = invoke()

    /**
     * Kind 0 returns whatever runInTransactionSuspend yields, and kind 1 discards it and returns
     * Unit. Any other kind, for example 5, returns a List copied from the Iterable result; a
     * result that is not Iterable throws ClassCastException.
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
