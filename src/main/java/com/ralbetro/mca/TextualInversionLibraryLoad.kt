/*
 * The startup loads TimedLoadSuspendLambda times, worked out from it: the textual inversion library
 * (kind 1, through GenerationSupport.loadTextualInversionLibrary), the offline translation bundle
 * (kind 0) and the model manager whose runtime profiles kind 2 recovers (ChatServices.modelRegistry).
 */
package com.ralbetro.mca

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The installed textual inversion embeddings as the store's manifest lists them, read on the IO
 * dispatcher under the store's lock after its layout check (as the loader reads them), with no
 * message to show.
 */
internal suspend fun loadTextualInversionLibrary(store: TextualInversionStore): InitialTextualInversionLibraryState =
    withContext(Dispatchers.IO) {
        TextualInversionStore.lock.withLock {
            store.validateLayout()
            InitialTextualInversionLibraryState(listInstalledArtifacts(store) {}, null)
        }
    }

/** The registry kind 2 recovers profiles from: the chat services' model manager (profile store, pending requests, host). */
internal val ChatServices.modelRegistry: ModelManager get() = modelManager

/**
 * The offline translation bundle load of the startup (kind 0): gives the installed bundle (a download or an imported
 * package, OfflineTranslationBundle) as an OfflineTranslator, or null when there is none or its files no longer pass
 * the install's checks, which leaves the startup fields untouched.
 */
internal class OfflineBundleLoad(
    val services: ChatServices,
    completion: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> OfflineTranslator? {
    override suspend fun invoke(scope: CoroutineScope): OfflineTranslator? = when (kind) {
        0 -> {
            val dir = OfflineTranslationBundle.dir(services.application)
            if (!java.io.File(dir, OfflineTranslationBundle.MODEL_FILE).isFile) {
                null
            } else {
                runCatching { OfflineTranslationBundle.install(services.application, dir) }
                    .onFailure { Log.i("McaStartup", "offline translation bundle: ${it.message}") }
                    .getOrNull()
            }
        }
        else -> throw IllegalArgumentException("unknown offline bundle load kind $kind")
    }
}
