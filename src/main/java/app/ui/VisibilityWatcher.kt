/*
 * Reacts to a press by immediately launching one effect with the press position. It then suspends
 * until the press ends and launches a second effect carrying the release result. Both effects
 * share the same state and tracker.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.geometry.ScrollState
import app.interaction.InteractionTracker
import app.runtime3.SuggestionFetcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class VisibilityWatcher(
    val scope: CoroutineScope,
    val state: MutableState<Any?>,
    val listener: InteractionTracker,
) :
    suspend (SuggestionFetcher, ScrollState) -> Unit {
    override suspend fun invoke(source: SuggestionFetcher, position: ScrollState) {
        val offset = position.packedValue
        // This launch happens before the wait, so the first effect runs while the press is still
        // held.
        scope.launch(block = JobThreeWay(state, offset, listener, null, 1))
        // Suspends until the press ends; true when it was released rather than cancelled.
        val released = source.awaitRelease()
        scope.launch(block = ToastEffect(state, released, listener, null))
    }
}
