/** Stands for Kotlin metadata's TypeTable (the types a class's metadata refers to by index) (stand-in). */
package types

class ProtoTypeTable(@JvmField val types: List<proto.TypeProto> = emptyList()) {
    operator fun get(index: Int): proto.TypeProto = types[index]
}
