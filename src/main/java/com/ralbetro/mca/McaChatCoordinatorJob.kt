package com.ralbetro.mca

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coordinator's own coroutine that McaChatCoordinator.launch starts beside the task it is
 * given. Worked out from MainViewModelActionAdapter case 14, which pairs the same work with a
 * coordinator task the same way: kind 0 is StartUpCoroutine's kind 0 (the coordinator collects
 * the app events), any other kind StartUpCoroutine's other kind; this class hands on to it.
 */
class McaChatCoordinatorJob(private val owner: McaChatCoordinator, private val kind: Int) : suspend (CoroutineScope) -> Unit {

    /** The shape Java callers use: the completion is unused until the coroutine is launched. */
    constructor(owner: McaChatCoordinator, completion: Continuation<*>?, kind: Int) : this(owner, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        StartUpCoroutine(owner, kind).invoke(scope)
    }
}
