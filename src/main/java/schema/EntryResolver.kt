package schema

import mcp.EntrySource

/** What [EntryResolver.resolve] answers for one name. */
sealed interface EntryLookup

/** The name has an entry: its value and the detail stored with it. */
data class Found(val value: Any?, val detail: String?) : EntryLookup

/** The name has no entry; [reason] says so for the caller's message. */
data class Missing(val reason: String) : EntryLookup

/**
 * Resolves names against one [EntrySource] (app.recovery2.PayloadHolder.resolveInput maps the answer
 * onto app.agent5's InputFound / InputMissing).
 */
class EntryResolver(private val source: EntrySource) {
    fun resolve(name: String): EntryLookup {
        val entry = source.entries[name] ?: return Missing("no entry named '$name'")
        return Found(entry.first, entry.second)
    }
}
