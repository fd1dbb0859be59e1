/** Stands for Kotlin metadata's TypeTable (the types a class's metadata refers to by index) (stand-in). */
package types

class ProtoTypeTable(
    @JvmField val types: List<proto.TypeProto> = emptyList(),
    /** first_nullable: types from this index on are nullable (-1, the default, when not set). */
    @JvmField val firstNullable: Int = -1,
) {
    operator fun get(index: Int): proto.TypeProto = types[index]

    /** The types under protobuf's getter name (metadata.ProtoTypeTable). */
    val typeList: List<proto.TypeProto> get() = types

    /** Presence bits: bit 0 when firstNullable is set. */
    val bitField0: Int get() = if (firstNullable >= 0) 1 else 0
}
