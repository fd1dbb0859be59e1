package app.input

/**
 * A text field's submitter (worked out from CoroutineTask kinds 21/22): [submit] hands the text to the
 * callback it was given, [store] keeps the text (save).
 */
class TextSubmitter(val store: Store, private val callback: (String) -> Unit) {
    /** Where the text is saved. */
    fun interface Store {
        fun save(text: String)
    }

    fun submit(text: String) {
        callback(text)
    }
}
