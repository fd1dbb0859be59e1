/** Stands for androidx.collection's MutableObjectList, MutableOrderedScatterSet and Compose's MultiValueMap under the names collection.ObjectList, collection.OrderedSet and collection.MultiMap (stand-in: the fields their readers use: content/size; elements/links/head with the next index in bits 31..61 of a link and Int.MAX_VALUE as the end; a map whose value is one element or an ObjectList of them). */
package collection

class ObjectList(initialCapacity: Int = 4) {
    @JvmField
    var content: Array<Any?> = arrayOfNulls(maxOf(initialCapacity, 1))

    @JvmField
    var size: Int = 0

    fun add(element: Any?) {
        if (size == content.size) {
            content = content.copyOf(size * 2)
        }
        content[size++] = element
    }
}

class OrderedSet {
    @JvmField
    var elements: Array<Any?> = arrayOfNulls(8)

    /** Per slot: the next slot in bits 31..61, the previous one in bits 0..30 (Int.MAX_VALUE: none). */
    @JvmField
    var links: LongArray = LongArray(8)

    @JvmField
    var head: Int = Int.MAX_VALUE

    private var tail: Int = Int.MAX_VALUE
    private var used = 0
    private val index = HashMap<Any?, Int>()

    val size: Int get() = index.size

    operator fun contains(element: Any?): Boolean = index.containsKey(element)

    fun add(element: Any?): Boolean {
        if (index.containsKey(element)) {
            return false
        }
        if (used == elements.size) {
            elements = elements.copyOf(used * 2)
            links = links.copyOf(used * 2)
        }
        val slot = used++
        elements[slot] = element
        links[slot] = link(Int.MAX_VALUE, tail)
        if (tail != Int.MAX_VALUE) {
            links[tail] = link(slot, prev(tail))
        } else {
            head = slot
        }
        tail = slot
        index[element] = slot
        return true
    }

    fun remove(element: Any?): Boolean {
        val slot = index.remove(element) ?: return false
        val next = next(slot)
        val prev = prev(slot)
        if (prev != Int.MAX_VALUE) links[prev] = link(next, prev(prev)) else head = next
        if (next != Int.MAX_VALUE) links[next] = link(next(next), prev) else tail = prev
        elements[slot] = null
        return true
    }

    private fun next(slot: Int): Int = ((links[slot] shr 31) and 0x7fffffffL).toInt()

    private fun prev(slot: Int): Int = (links[slot] and 0x7fffffffL).toInt()

    private fun link(next: Int, prev: Int): Long = ((next.toLong() and 0x7fffffffL) shl 31) or (prev.toLong() and 0x7fffffffL)
}

class MultiMap {
    private val map = LinkedHashMap<Any?, Any?>()

    /** Adds [value] under [key]: the first value is kept alone, later ones turn the entry into an ObjectList. */
    fun add(key: Any?, value: Any?) {
        val existing = map[key]
        when {
            !map.containsKey(key) -> map[key] = value
            existing is ObjectList -> existing.add(value)
            else -> map[key] = ObjectList().also { it.add(existing); it.add(value) }
        }
    }

    fun remove(key: Any?): Any? = map.remove(key)
}
