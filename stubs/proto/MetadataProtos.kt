/** Stands for Kotlin metadata's ProtoBuf.PackageFragment, ProtoBuf.Class and ProtoBuf.EnumEntry under the names proto.PackageProto, proto.ClassProto, proto.EnumEntryProto (stand-in: the fields the deserializer reads; names are indexes into the fragment's name table). */
package proto

class PackageProto(@JvmField val classes: List<ClassProto>)

class ClassProto(
    @JvmField val fqName: Int,
    @JvmField val enumEntries: List<EnumEntryProto> = emptyList(),
)

class EnumEntryProto(@JvmField val name: Int) {
    /** The name index under the short name (sf.w_2.Y). */
    val Y: Int get() = name
}
