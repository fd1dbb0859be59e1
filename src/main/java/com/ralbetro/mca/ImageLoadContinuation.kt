/*
 * Loads an image from a URI into a stored file, builds an attachment from it for a
 * ToolPackageAdmin configuration, and reports the outcome through a ReducerStore. The class is
 * itself a suspend block taking a CoroutineScope, so it can be launched directly. Both loading
 * steps run on Dispatchers.IO while the manager's mutex is held, so loads sharing a manager run
 * one after another.
 */
package com.ralbetro.mca

import android.net.Uri
import app.bridge2.ChatTaskCoroutine
import com.google.android.play.core.assetpacks.i0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ImageLoadContinuation(
    private val manager: i0_2, private val config: ToolPackageAdmin, private val sourceUri: Uri
) : suspend (CoroutineScope) -> Unit {
    /** The form ChatActionHandler3 launches it in (its trailing continuation is unused). */
    constructor(manager: i0_2, config: ToolPackageAdmin, sourceUri: Uri, @Suppress("UNUSED_PARAMETER") continuation: Any?) :
        this(manager, config, sourceUri)

    // Runs under the manager's mutex; the outcome is reported through manager.s.
    override suspend fun invoke(scope: CoroutineScope) {
        val configured = manager.q0 as Mutex
        configured.withLock {
            runCatching {
                // Only the stored image's path is used later, as the attachment's path.
                val imagePath = withContext(
                    Dispatchers.IO, dh.c0_2.block<Any?>(ChatTaskCoroutine(manager, sourceUri, null, 10)) as suspend CoroutineScope.() -> StoredBackgroundImage
                )
                // A spec returned by i0_2.b takes precedence. When it is null, the configuration's
                // default attachment is used, and copy applies the new image path to the chosen
                // spec.
                val hintSpec = i0_2.b(manager, config) ?: config.defaultAttachment
                val attachment = hintSpec.copy(imagePath.path)
                // This step runs before the dispatch below. If it throws, FailureCode is never
                // sent, and only ErrorEvent(it, 11) reaches the store.
                withContext(Dispatchers.IO, dh.c0_2.block<Any?>(AssetPackSyncCoroutine(manager, config, attachment, null, 0)) as suspend CoroutineScope.() -> Any?)
                (manager.s as ReducerStore).dispatch(FailureCode(4, config, attachment))
                manager.g()
            }.onSuccess {
                (manager.s as ReducerStore).dispatch(StatusEvent(7))
            }.onFailure {
                (manager.s as ReducerStore).dispatch(ErrorEvent(it, 11))
            }
        }
    }
}
