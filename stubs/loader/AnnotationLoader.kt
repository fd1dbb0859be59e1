/** Stands for kotlin-reflect's AnnotationAndConstantLoader / AbstractBinaryClassAnnotationLoader and ProtoContainer.Class under the names loader.* (stand-in: the members the loader overrides). */
package loader

import binary.BinarySourceElement
import container.MemberContainer
import ids.ClassRef
import metadata.NameLookup
import proto.ClassKind
import proto.TypeProto
import proto.ValueParameterProto
import protobuf.LiteMessage
import visit.AnnotationVisitor

interface AnnotationLoader {
    fun loadValueParameterAnnotations(
        container: MemberContainer,
        callableProto: LiteMessage,
        kind: Int,
        parameterIndex: Int,
        proto: ValueParameterProto,
    ): List<Any?>

    fun loadCallableAnnotations(container: MemberContainer, proto: LiteMessage, kind: Int): List<Any?>

    fun loadTypeAnnotations(proto: TypeProto, nameResolver: NameLookup): List<Any?>

    /** The visitor that reads one annotation of a compiled class into [result] (the implementation's part). */
    fun loadAnnotation(classId: ClassRef, sourceElement: BinarySourceElement, result: List<Any?>): AnnotationVisitor? =
        throw UnsupportedOperationException("AnnotationLoader.loadAnnotation")
}

interface ConstantLoader {
    /** loadPropertyConstant: a property's compile-time constant, read from its proto for the expected type. */
    fun readProto(function: MemberContainer, proto: LiteMessage, typeInfo: og.w_2): Any?
}

/** ProtoContainer.Class: a class container, with the class's id, kind and whether it is inner (kg.t_2: g = classId, d = source). */
open class ClassContainer(
    nameResolver: NameLookup,
    typeTable: types.ProtoTypeTable,
    source: Any?,
    val classId: xf.b_2,
    val kind: ClassKind,
    val isInner: Boolean,
) : MemberContainer(nameResolver, typeTable, source) {
    val g: xf.b_2 get() = classId
    val d: Any? get() = source
}
