/** Stands for the preference edit block a DataStore-backed library runs (AgentTaskController's i / l, kinds 1 and 2, write a Long by key); DataStore's Preferences are not on the class path: stand-in, not reproduced, throws. */
package app.settings

import kotlin.coroutines.Continuation

class PreferenceUpdate(
    private val owner: Any?,
    private val key: String,
    private val value: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(preferences: Any?): Any? =
        throw UnsupportedOperationException("stand-in: PreferenceUpdate kind $kind ($key)")
}
