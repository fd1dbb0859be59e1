package app.chat4

import com.ralbetro.mca.GenerationSession
import com.ralbetro.mca.ModelRuntimeProfileRepository
import java.io.File

/*
 * The container's parts under the names the generation hub (AppComponentFactory) reads them by.
 * Worked out from the hub's calls and the Java consumers' parameter names:
 * - generationSession: LocalImageServices takes it as "runtimeAdmission" (a GenerationSession); the
 *   container's only one is selectedProducts (MainViewModel's admission reads the same field).
 * - dataDir: LocalImageServices' "imageAssetDirectoryRef" (a File) = imageAssetDirectory.
 * - imageMutex: LocalImageServices' "imageAssetWriteMutex"; MainViewModel hands primaryCacheMap to
 *   createChatOrchestrator as its imageAssetWriteMutex.
 * - modelRuntimeProfileRepository: the container's ModelRuntimeProfileRepository (primaryCache),
 *   which MainViewModel also passes as the orchestrator's runtimeProfileStore.
 * - modelStore: LocalImageServices' "coordinatorObservationLock", the lock after the coordinator
 *   (contentProvider); the container builds lockC right after contentProvider.
 */

val AppContainer.generationSession: GenerationSession
    get() = selectedProducts

val AppContainer.dataDir: File
    get() = imageAssetDirectory

val AppContainer.imageMutex: mh.Mutex2
    get() = primaryCacheMap

val AppContainer.modelRuntimeProfileRepository: ModelRuntimeProfileRepository
    get() = primaryCache

val AppContainer.modelStore: Any
    get() = lockC
