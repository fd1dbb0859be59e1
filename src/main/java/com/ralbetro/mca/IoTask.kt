package com.ralbetro.mca

import app.callbacks.ValueSupplier
import app.download.LastPathStore
import kotlinx.coroutines.CoroutineScope
import java.io.File

/**
 * Small blocking jobs run off the main thread through withContext(IO), picked by [kind] (worked out from
 * app.download.McaServiceWork, the only launcher):
 * - 26 (page path, LastPathStore): saves the DSH page's path as the last one (LastPathStore.lastPath reads it
 *   back): written to the temporary file, then moved over the saved one;
 * - 3 (a ValueSupplier): runs the supplier and gives its value.
 */
class IoTask(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    constructor(first: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(first, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        26 -> {
            savePath(second as LastPathStore, first as String)
            Unit
        }
        3 -> (first as ValueSupplier<*>).invoke()
        else -> throw IllegalStateException("IoTask kind $kind has no body")
    }

    private fun savePath(store: LastPathStore, path: String) {
        val dir: File = store.dir
        if (!dir.isDirectory && !dir.mkdirs()) return
        store.lastPathTmpFile.writeText(path, Charsets.UTF_8)
        if (!store.lastPathTmpFile.renameTo(store.lastPathFile)) {
            store.lastPathFile.writeText(path, Charsets.UTF_8)
            store.lastPathTmpFile.delete()
        }
    }
}
