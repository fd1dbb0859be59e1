/** Stands for androidx.collection's MutableIntList under app.collection.GrowableIntArray (stand-in: collection 1.2 on the class path has no IntList). */
package app.collection

/** A growable list of ints: size, get/set by index, add at the end, last, removeAt. */
class GrowableIntArray(initialCapacity: Int = 16) {
    private var content = IntArray(initialCapacity)

    var size: Int = 0
        private set

    operator fun get(index: Int): Int {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("Index $index must be in 0..${size - 1}")
        return content[index]
    }

    operator fun set(index: Int, element: Int): Int {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("Index $index must be in 0..${size - 1}")
        val old = content[index]
        content[index] = element
        return old
    }

    fun add(element: Int): Boolean {
        if (size == content.size) content = content.copyOf(maxOf(size * 3 / 2, size + 1))
        content[size++] = element
        return true
    }

    fun last(): Int {
        if (size == 0) throw NoSuchElementException("IntList is empty.")
        return content[size - 1]
    }

    fun removeAt(index: Int): Int {
        val old = get(index)
        if (index != size - 1) System.arraycopy(content, index + 1, content, index, size - index - 1)
        size--
        return old
    }
}
