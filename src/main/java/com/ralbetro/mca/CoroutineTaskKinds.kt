package com.ralbetro.mca

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The names CoroutineTask kinds 0, 1 and 4 take (nothing else in the tree builds them): a model download
 * whose [progress] is the fraction it reports (kind 0 samples it for the download worker).
 */
class ModelDownload {
    private val fraction = MutableStateFlow(0f)
    val progress: StateFlow<Float> get() = fraction

    /** Reports the fraction done (0..1). */
    fun report(value: Float) {
        fraction.value = value.coerceIn(0f, 1f)
    }
}

/** The managed model import's worker (kind 1): holds the progress it last published. */
class ManagedModelImportWorker {
    @Volatile
    var progress: Any? = null
        private set

    fun publishProgress(value: Any?) {
        progress = value
    }
}

/** The local model page's view model as kind 4 uses it: an import failure is shown through [notices]. */
class LocalModelViewModel(val notices: ImportErrorReporter)
