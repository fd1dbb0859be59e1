package com.ralbetro.mca

import com.google.android.play.core.assetpacks.i0_2
import kotlinx.coroutines.sync.withLock

/**
 * The delete of chosen images (MainViewModel.deleteImages launches ImageDeleteTask over the library retry port), the
 * twin of the library clear (ChatControllerAction 7 / app.importer.SuspendBlock, which read the same port parts:
 * a_3 the image slice EventBus, o0 the mutex, Y the model state, Z the session store, X the generation session, p0
 * the image folder). Under the port's mutex and its model state's lock (LazyModelState.withLoadedState) it runs the
 * first-commit delete that nothing else builds, CaseInvokeHandler kind 0: refused while the loaded model is among
 * the ids; the images' own files set aside (GalleryFiles), the rows deleted through the session store, the ids
 * dropped from the session's result map (resultsByKey, the map the clear empties), the images removed from the
 * state (NodeLambda 4) and the set-aside files removed; a failed row delete puts the files back and reports
 * '图片删除失败：' (FailureReporter 1). When images were deleted the status line says so (ClearMessageFunction
 * mode 1, '已从图片库移除…'). Reading, as the clear's: the count the delete answers is of files removed, not of
 * those it could not remove, so no failure count is reported.
 */
suspend fun runImageDelete(port: i0_2, ids: Set<*>) {
    val eventBus = port.a_3 as EventBus
    val modelState = port.Y as LazyModelState
    val deleted = (port.o0 as mh.a_2).withLock {
        val delete = CaseInvokeHandler(
            modelState,
            ids,
            port,
            eventBus.delegate.flow(),
            port.p0 as java.io.File,
            null,
            (port.X as GenerationSession).resultsByKey,
            port.Z as ChatSessionStore,
        )
        modelState.withLoadedState(delete) as kotlin.Pair<*, *>
    }
    val items = deleted.first as List<*>
    if (items.isNotEmpty()) {
        eventBus.update(ClearMessageFunction(0, 1, items))
    }
}
