package com.ralbetro.mca

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 0 collects app events for [owner]; kind 1 is refreshLocalModels (ChatActionLambda 0, the MODELS page's
 * refresh): the model store's entries are read again and put on the model catalog slice, as CoroutineWorker2 label 6
 * posts the reread list (ModelListUpdate kind 3).
 */
class StartUpCoroutine(private val owner: McaChatCoordinator, private val kind: Int) : suspend (CoroutineScope) -> Unit {

    /** The shape Java callers use: the completion is unused until the coroutine is launched. */
    constructor(owner: McaChatCoordinator, completion: Continuation<*>?, kind: Int) : this(owner, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> AppEvents.events.collect(CoordinatorEventCollector(owner, 2))
            else -> owner.events.dispatch(ModelListUpdate(owner.modelStore.listModels(), false, null, 3))
        }
    }
}
