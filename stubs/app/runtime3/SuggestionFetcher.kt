/** Stands for Compose foundation's PressGestureScope under the name app.runtime3.SuggestionFetcher (stand-in). */
package app.runtime3

interface SuggestionFetcher {
    /** tryAwaitRelease: suspends until the press ends; true when it was released, false when cancelled. */
    suspend fun awaitRelease(): Boolean
}
