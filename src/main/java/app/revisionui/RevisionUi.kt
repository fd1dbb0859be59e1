package app.revisionui

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.MutableStateFlow

/* The revision editor values app.runtime3.SuspendWork kind 21 reads and updates, with no other trace in the tree. */

/** A revision to save: the document and its content. */
interface RevisionRequest {
    val content: String
    val documentId: String
}

/** The saved revisions of the document. */
fun interface RevisionHistory {
    fun record(revision: Any?)
}

/** The revision editor's model: the save state, the history, the selection and comment drafts, and a refresh. */
interface RevisionViewModel {
    val saveState: MutableStateFlow<Any?>
    val history: RevisionHistory
    val selection: AtomicReference<Any?>
    val comment: AtomicReference<Any?>

    fun refresh()
}

/** A failed save: the server's reason and issues, or the local error text. */
data class SaveFailed(val documentId: String, val reason: Any?, val issues: List<Any?>, val message: String?)

/** A successful save. */
data class SaveSucceeded(val documentId: String, val revisionId: String, val warnings: List<Any?>, val merged: Boolean)
