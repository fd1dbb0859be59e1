/** Stands for Compose's scrollable mutate block (ScrollableState.scroll(priority) { ... }) R8 merged under com.ralbetro.mca.MutateBlock (plain stand-in: the Compose stand-in does not scroll, so it runs nothing). */
package com.ralbetro.mca

import kotlinx.coroutines.CoroutineScope

class MutateBlock(
    val priority: q.f1_2,
    val target: Any?,
    val block: Any?,
    val value: Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
