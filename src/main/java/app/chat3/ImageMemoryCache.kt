/*
 * The in-memory image cache TrimmableImageCache sets up and trims, worked out from it: an
 * access-ordered map whose entries are weighed (EntryWeigher) against a byte budget, with a
 * running byte count that a trim resets together with the map under the cache's own lock.
 */
package app.chat3

class ImageMemoryCache<K, V> {
    /** The byte budget; the least recently used entries go once it is passed. */
    var maxBytes: Long = 0L

    /** The weight of one entry, in bytes. */
    var weigher: (K, V) -> Int = { _, _ -> 1 }

    /** Access-ordered, so the first entry is the least recently used. */
    var entries: LinkedHashMap<K, V> = LinkedHashMap(16, 0.75f, true)

    var currentBytes: Long = 0L

    @Synchronized
    fun get(key: K): V? = entries[key]

    /** Stores [value] under [key] and drops the least recently used entries while over budget. */
    @Synchronized
    fun put(key: K, value: V) {
        val previous = entries.put(key, value)
        if (previous != null) currentBytes -= weigher(key, previous)
        currentBytes += weigher(key, value)
        val iterator = entries.entries.iterator()
        // The newest entry stays even when it alone is over budget.
        while (currentBytes > maxBytes && entries.size > 1 && iterator.hasNext()) {
            val eldest = iterator.next()
            currentBytes -= weigher(eldest.key, eldest.value)
            iterator.remove()
        }
    }
}
