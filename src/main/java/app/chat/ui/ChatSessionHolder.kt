package app.chat.ui

/**
 * Where a chat screen's pending (key, value) pair is saved (ResumableTask kinds 6 and 7 hand it
 * [save]).
 */
fun interface PendingSaveRepository {
    fun save(key: Any?, value: Any?)
}

/**
 * A chat session's current selection and the repository it is saved to (ResumableTask kind 6 saves
 * the selection when there is one).
 */
class ChatSessionHolder {
    @Volatile
    var repository: PendingSaveRepository? = null

    @Volatile
    var selection: Pair<Any?, Any?>? = null

    fun currentSelection(): Pair<Any?, Any?>? = selection
}

/**
 * A chat loader's pending text and the repository it is saved to (ResumableTask kind 7: refresh,
 * save the pending text when there is one, then mark the loader completed). This code holds no
 * body for the refresh, so it refuses.
 */
class ChatLoader {
    @Volatile
    var repository: PendingSaveRepository? = null

    @Volatile
    var pending: Pair<Any?, Any?>? = null

    @Volatile
    var completed: Boolean = false

    fun refresh() {
        throw IllegalStateException("ChatLoader.refresh has no body in this code")
    }

    companion object {
        @JvmStatic
        fun pendingText(loader: ChatLoader): Pair<Any?, Any?>? = loader.pending
    }
}
