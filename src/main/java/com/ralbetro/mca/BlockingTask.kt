/*
 * The database step of clearing the image library (app.importer.DispatchLambda2 kind 2 runs it
 * blocking on the IO dispatcher between setting the files aside and deleting them): kind 0 removes
 * every image asset row of the chat store's database (ChatSessionStore.delete removes listed ones).
 * Worked out from that caller and ChatSessionStore.
 */
package com.ralbetro.mca

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class BlockingTask(
    private val store: ChatSessionStore,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 0) { "unknown blocking task kind $kind" }
        store.database.openHelper.writableDatabase.execSQL("DELETE FROM image_assets")
    }
}
