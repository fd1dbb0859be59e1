/** Stands for Kotlin's shared empty object array and kotlin.io's DEFAULT_BUFFER_SIZE under the names app.buffers.EmptyArrays / BufferDefaults (hands on to kotlin-stdlib). */
package app.buffers

object EmptyArrays {
    @JvmField
    val objects: Array<Any?> = emptyArray()
}

object BufferDefaults {
    const val size: Int = DEFAULT_BUFFER_SIZE
}
