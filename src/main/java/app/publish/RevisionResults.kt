package app.publish

/* The answers of a revision save (app.runtime3.SuspendWork kind 21, its only trace). */

/** Saved as [revisionId], with the server's warnings and whether it was merged. */
data class RevisionSaved(val revision: Any?, val revisionId: String, val warnings: List<Any?>, val merged: Boolean)

/** Refused, with the server's reason and issues. */
data class RevisionRejected(val reason: Any?, val issues: List<Any?>)
