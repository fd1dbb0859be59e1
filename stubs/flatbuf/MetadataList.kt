/** Stands for emoji2's flatbuffer MetadataList / MetadataItem tables (FlatBuffers Table: bb, bb_pos, __offset, vectors) under the name flatbuf.MetadataList (stand-in: the same reads over a ByteBuffer). */
package flatbuf

import java.nio.ByteBuffer
import java.nio.ByteOrder

open class MetadataList(@JvmField var buffer: ByteBuffer?, @JvmField var position: Int) {
    /** The root table of a metadata buffer (the first int is the root table's offset). */
    constructor(buffer: ByteBuffer) : this(buffer.order(ByteOrder.LITTLE_ENDIAN), 0) {
        position = buffer.getInt(buffer.position()) + buffer.position()
    }

    /** __offset: where field [vtableOffset] sits relative to the table, or 0 when it is absent. */
    fun fieldOffset(vtableOffset: Int): Int {
        val bb = buffer ?: return 0
        val vtable = position - bb.getInt(position)
        return if (vtableOffset < bb.getShort(vtable)) bb.getShort(vtable + vtableOffset).toInt() else 0
    }

    /** The table at element [index] of the table vector in field 6 (the list's items). */
    fun list(index: Int): MetadataList {
        val bb = buffer!!
        val offset = fieldOffset(6)
        if (offset == 0) {
            throw IndexOutOfBoundsException("metadata list has no items")
        }
        val field = offset + position
        val vectorStart = field + bb.getInt(field) + 4
        val element = vectorStart + index * 4
        return MetadataList(bb, element + bb.getInt(element))
    }

    /** Element [index] of the int vector in field [vtableOffset]. */
    fun intAt(vtableOffset: Int, index: Int): Int {
        val bb = buffer!!
        val field = fieldOffset(vtableOffset) + position
        val vectorStart = field + bb.getInt(field) + 4
        return bb.getInt(vectorStart + index * 4)
    }
}
