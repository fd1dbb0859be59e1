/** Stands for Kotlin metadata's ProtoBuf.Function, Property, Constructor, ValueParameter, Type, Annotation and Class.Kind under the names proto.* (metadata.FunctionMessage / PropertyMessage / ConstructorMessage are the same types) (stand-in: the fields the annotation loader reads; names are indexes into the name table). */
package proto

import ext.Extension
import protobuf.ExtendableMessage

class ValueParameterProto(
    @JvmField val flags: Int = 0,
    @JvmField val name: Int = 0,
    override val extensions: Map<Extension<*>, Any?> = emptyMap(),
) : ExtendableMessage

/** presenceBits: 0x20 hasReceiverType, 0x40 hasReceiverTypeId (as in ProtoBuf.Function's bitField0_). */
class FunctionProto(
    @JvmField val presenceBits: Int = 0,
    @JvmField val flags: Int = 0,
    @JvmField val name: Int = 0,
    @JvmField val valueParameters: List<ValueParameterProto> = emptyList(),
    override val extensions: Map<Extension<*>, Any?> = emptyMap(),
) : ExtendableMessage {
    /** The value parameters under the short name (sf.b0_2.x0). */
    val x0: List<ValueParameterProto> get() = valueParameters
}

/** presenceBits: 0x20 hasReceiverType, 0x40 hasReceiverTypeId; [jvmFlags] is the JvmProtoBuf.flags extension. */
class PropertyProto(
    @JvmField val presenceBits: Int = 0,
    @JvmField val flags: Int = 0,
    @JvmField val name: Int = 0,
    @JvmField val valueParameters: List<ValueParameterProto> = emptyList(),
    @JvmField val jvmFlags: Int = 0,
    override val extensions: Map<Extension<*>, Any?> = emptyMap(),
) : ExtendableMessage {
    /** The value parameters under the short name (sf.j0_2.x0). */
    val x0: List<ValueParameterProto> get() = valueParameters
}

class ConstructorProto(
    @JvmField val flags: Int = 0,
    @JvmField val valueParameters: List<ValueParameterProto> = emptyList(),
    override val extensions: Map<Extension<*>, Any?> = emptyMap(),
) : ExtendableMessage

class TypeProto(
    override val extensions: Map<Extension<*>, Any?> = emptyMap(),
    /** Presence bits (bit 1, value 2: nullable is set). */
    @JvmField val bitField0: Int = 0,
    @JvmField val nullable: Boolean = false,
) : ExtendableMessage {
    /** getExtension under the short name (sf.y0_2.l). */
    fun l(extension: Extension<*>): Any? = getExtension(extension)

    /** The stand-in's Type has no required fields, so every message is initialized. */
    fun isInitialized(): Boolean = true

    /** Type.Builder: a copy of a message whose fields can be set, then built (metadata.ProtoType's newBuilder). */
    class Builder(
        @JvmField var extensions: Map<Extension<*>, Any?>,
        @JvmField var bitField0: Int,
        @JvmField var nullable: Boolean,
    ) {
        /** Builds without the initialization check. */
        fun buildPartial(): TypeProto = TypeProto(extensions, bitField0, nullable)
    }

    companion object {
        /** newBuilder(prototype): a builder holding the prototype's fields. */
        @JvmStatic
        fun newBuilder(prototype: TypeProto): Builder = Builder(prototype.extensions, prototype.bitField0, prototype.nullable)
    }
}

class AnnotationProto(
    @JvmField val id: Int,
    @JvmField val arguments: List<Any?> = emptyList(),
) : protobuf.LiteMessage

/** ProtoBuf.Class.Kind. */
enum class ClassKind { CLASS, INTERFACE, ENUM_CLASS, ENUM_ENTRY, ANNOTATION_CLASS, OBJECT, COMPANION_OBJECT }
