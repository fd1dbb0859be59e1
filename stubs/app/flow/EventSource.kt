/** Stands for Compose foundation's InteractionSource under the name app.flow.EventSource (stand-in: events is its interactions flow). */
package app.flow

import kotlinx.coroutines.flow.Flow

interface EventSource {
    /** The interactions, in the order they happen. */
    val events: Flow<Any?>
}
