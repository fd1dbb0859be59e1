package app.importer

import com.ralbetro.mca.ChatSessionStore
import com.ralbetro.mca.ClearMessageFunction
import com.ralbetro.mca.EventBus
import com.ralbetro.mca.LazyModelState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import java.io.File
import kotlin.coroutines.Continuation

/**
 * The image library clear ChatControllerAction kind 7 launches (the library's clear button): under the library's
 * mutex and the model state's lock (LazyModelState.withLoadedState), the clear DispatchLambda2 kind 2 does
 * (refused while a job runs; the files set aside and removed, the visible map and the state's images cleared),
 * built from the same parts with that kind's own constructor. When images were cleared, the status line says so
 * (ClearMessageFunction mode 0, "已清空图片库：N 张图片"). Reading: kind 2 answers the cleared items with the
 * number of files it removed, not of those it could not, so no failure count is reported.
 */
class SuspendBlock(
    private val imageLibrary: com.google.android.play.core.assetpacks.i0_2,
    private val mutex: mh.a_2,
    private val modelState: LazyModelState,
    private val stateFlow: kotlinx.coroutines.flow.StateFlow<*>,
    private val workDir: File,
    private val resultsByKey: MutableMap<Any?, Any?>,
    private val chatSessionStore: ChatSessionStore,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val cleared = mutex.withLock {
            // Kind 2's own constructor takes the scope only to drop it; the primary one takes the same slots.
            // Kind 2 reads the state through the short StateFlow name; a plain flow is seen through it.
            val flow = stateFlow as? gh.a1_2 ?: StateFlowView(stateFlow)
            val clear = DispatchLambda2(modelState, imageLibrary, flow, workDir, resultsByKey, chatSessionStore, 2)
            modelState.withLoadedState(de.Adapt.unary(clear)) as Pair<*, *>
        }
        val items = cleared.first as List<*>
        if (items.isNotEmpty()) {
            (imageLibrary.a_3 as EventBus).update(ClearMessageFunction(0, 0, items))
        }
        return Unit
    }
}

/** A StateFlow under the short name gh.a1_2 (the same flow: value, replay cache and collection hand on to it). */
@Suppress("UNCHECKED_CAST")
private class StateFlowView(private val flow: kotlinx.coroutines.flow.StateFlow<*>) :
    gh.a1_2, kotlinx.coroutines.flow.StateFlow<Any?> by (flow as kotlinx.coroutines.flow.StateFlow<Any?>)
