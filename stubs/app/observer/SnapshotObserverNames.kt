/** Stands for Compose's SnapshotStateObserver and its ObservedScopeMap under the names app.observer.ActionCallback / AgentRunOutcome (stand-in: the changed values each scope map waits to report, sent under the observer's lock). */
package app.observer

import collection.ObjectVector
import scatter.ScatterSet

/** SnapshotStateObserver: pending holds the AgentRunOutcome scope maps; dispatching is true while one caller sends notifications. */
open class ActionCallback {
    @JvmField
    val lock = Any()

    @JvmField
    var dispatching = false

    /** The observed scope maps. */
    @JvmField
    val pending = ObjectVector()

    /** Whether a scope map still holds changed values no caller is sending (drainChanges). */
    fun hasPending(): Boolean = synchronized(lock) {
        if (dispatching) return false
        for (i in 0 until pending.size) {
            val outcome = pending.content[i] as AgentRunOutcome
            if (!outcome.values.isEmpty()) return true
        }
        false
    }
}

/** ObservedScopeMap: values = the invalidated scopes, action = onChanged, run for each of them. */
open class AgentRunOutcome(@JvmField val action: (Any?) -> Unit) {
    @JvmField
    val values = ScatterSet()
}
