package agent.workflow

import java.util.concurrent.ConcurrentHashMap

/**
 * The per-holder cache app.recovery2.PayloadHolder's default kind keeps beside its entry source and
 * resolver (tertiary slot); it starts empty and nothing in the tree reads it yet.
 */
class EntryCache {
    internal val values = ConcurrentHashMap<String, Any>()
}
