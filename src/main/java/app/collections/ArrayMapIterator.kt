/*
 * Yields the non-null entries of the source's values array in index order, skipping null slots and
 * finishing after the last slot.
 */
package app.collections

class ArrayMapIterator<K : Any, V : Any>(
    private val source: ArrayMap<K, V>
) : AbstractIterator<V>() {
    private var index = -1

    override fun computeNext() {
        do {
            // Index starts at -1, so the first call checks slot 0; with values [null, x], slot 0
            // is skipped and x is returned.
            val nextIndex = ++index
            if (nextIndex >= source.values.size) {
                done()
                return
            }
        } while (source.values[nextIndex] == null)

        setNext(source.values[index]!!)
    }
}
