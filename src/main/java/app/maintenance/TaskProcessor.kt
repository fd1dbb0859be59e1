package app.maintenance

import adb.ShellRequest

/** Processes a shell request (app.download.McaServiceWork kind 28, its only trace). */
fun interface TaskProcessor {
    fun process(request: ShellRequest)

    companion object {
        fun process(processor: TaskProcessor, request: ShellRequest) = processor.process(request)
    }
}
