/*
 * The image library's repository and gateway as the generation hub builds them for the chat
 * orchestrator (AppComponentFactory.createChatOrchestrator): the repository over the library slice
 * and its thirteen parts in the hub's order, the gateway over the repository. The hub hands the
 * gateway to the library retry port (i0_2), from which MainViewModel.deleteImages reads it back as
 * its image index. No caller reads a member of either yet, so each keeps its parts as given.
 */
package com.ralbetro.mca

class ImageLibraryRepository(
    @JvmField val libraryState: Any?,
    @JvmField val application: McaApplication,
    @JvmField val contentProvider: Any?,
    @JvmField val modelStore: Any?,
    @JvmField val imageJobRunner: Any?,
    @JvmField val imageMutex: Any?,
    @JvmField val startupReconciliation: Any?,
    @JvmField val imageWorkerClient: Any?,
    @JvmField val chatSessionStore: Any?,
    @JvmField val imagePolicy: Any?,
    @JvmField val dataDir: java.io.File,
    @JvmField val sessionMutex: Any?,
    @JvmField val eventForwarder: Any?,
)

/**
 * The object in the library port's model state slot (i0_2.Y, CallbackContext.modelState / imageModelState) that the
 * first-commit readers take as LazyModelState: the library clear runs under its lock (ChatControllerAction 7,
 * DispatchLambda2 2: refused while its loader job runs), StateSupplier 6 reads loadedModelPath, ChatActionLambda 28
 * hands it to ModelLoadCoroutine. It is that state (no tuning coordinator: nothing in the tree builds one).
 */
class ImageLibraryGateway(@JvmField val repository: ImageLibraryRepository) : LazyModelState(null)
