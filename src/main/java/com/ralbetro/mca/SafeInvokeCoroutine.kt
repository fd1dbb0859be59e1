/*
 * Cancels the delegate's download as a suspend action, catching any thrown exception into a failed
 * Result.
 */
package com.ralbetro.mca

import app.loader.DalveBexViewModel
import kotlinx.coroutines.CoroutineScope

internal class SafeInvokeCoroutine(
    private val delegate: DalveBexViewModel,
) : suspend (CoroutineScope) -> Result<Unit> {
    override suspend fun invoke(scope: CoroutineScope): Result<Unit> {
        return runCatching { delegate.cancelDownload() }
    }
}
