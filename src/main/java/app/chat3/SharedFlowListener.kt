package app.chat3

/**
 * Receives the projection result of the request still awaited. Worked out from EntryLoader, which
 * calls it once per delivered result, on the loader's coroutine.
 */
fun interface SharedFlowListener {
    fun notify(result: MarkdownProjectionResult)
}
