package app.revision

/** Saves a document revision (app.runtime3.SuspendWork kind 21, its only trace): a RevisionSaved or a RevisionRejected. */
interface RevisionApi {
    suspend fun saveRevision(content: String, documentId: String): Any?
}
