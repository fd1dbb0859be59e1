package app.importer

/**
 * ImportPreviewTask.combineLatest's marker of a source that has not emitted yet (kotlinx's own
 * UNINITIALIZED symbol is internal to the library).
 */
object CombineMarkers {
    val UNINITIALIZED: Any = Any()
}
