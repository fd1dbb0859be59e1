/** Stands for Compose foundation's MutableInteractionSource and its interactions flow under the names app.interaction.InteractionHub / events (the stand-in u.k_2, which keeps its interactions in a list). */
package app.interaction

import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** MutableInteractionSource: the stand-in's source. */
typealias InteractionHub = u.k_2

/**
 * interactions: the stand-in's source notifies no collector, so a collector gets the interactions
 * recorded so far, in order (as collectIsPressedAsState reads them), and the flow then stays open
 * like the real one, ending only when the collecting coroutine is cancelled.
 */
val InteractionHub.events: Flow<Any?>
    get() = flow {
        for (interaction in ArrayList(interactions)) {
            emit(interaction)
        }
        awaitCancellation()
    }
