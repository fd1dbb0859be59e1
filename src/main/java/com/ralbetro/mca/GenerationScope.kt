package com.ralbetro.mca

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * The process-wide scope chat generation jobs run in (MainViewModel.startGeneration launches them
 * lazily here). A failed generation does not cancel the others.
 */
object GenerationScope : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Default
}
