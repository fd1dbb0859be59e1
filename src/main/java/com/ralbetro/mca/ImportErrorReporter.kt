package com.ralbetro.mca

/** Shows an import error message (AgentTaskController.savePreview reports a failed preview save through it). */
interface ImportErrorReporter {
    fun show(message: String)
}
