package app.agent

import container.MemberContainer
import jvm.BinarySource
import jvm.MemberSignature
import loader.ClassContainer
import lookup.BinaryClassLookup
import metadata.NameLookup
import protobuf.LiteMessage
import storage.MemberStorage
import types.ProtoTypeTable

/*
 * The annotation loader's lookups (kotlin-reflect's AbstractBinaryClassAnnotationAndConstantLoader, which the hub's
 * loader role is), worked out from AgentTaskController's loadCallableAnnotations / loadPropertyAnnotations /
 * loadPropertyConstant: the slots are store (the class finder), metadataVersion and source (the per-class storage).
 */

/** getCallableSignature: the member signature of a callable's proto (callableSignature in AgentTaskController.kt). */
internal fun AgentTaskController.memberSignature(
    proto: LiteMessage,
    nameResolver: NameLookup,
    typeTable: ProtoTypeTable,
    kind: Int,
    matchField: Boolean,
): MemberSignature? = callableSignature(proto, nameResolver, typeTable, kind, matchField)

/**
 * findClassAndLoadMemberAnnotations: the annotations stored for [signature] in the compiled class that holds the member
 * (the special-case class, else the class container's own binary class); none when no class is found.
 */
internal fun AgentTaskController.loadMemberAnnotations(
    container: MemberContainer,
    signature: MemberSignature,
    property: Boolean,
    field: Boolean,
    isConst: Boolean?,
    isMovedFromInterfaceCompanion: Boolean,
): List<Any?> {
    val binaryClass = BinaryClassLookup.find(
        container,
        property,
        field,
        isConst,
        isMovedFromInterfaceCompanion,
        store as binary.ClassFinder,
        metadataVersion as app.metadata.MetadataVersion,
    ) ?: (if (container is ClassContainer) (container.source as? BinarySource)?.binaryClass else null)
        ?: return emptyList()
    return (source as MemberStorage).forClass(binaryClass).memberAnnotations[signature] ?: emptyList()
}

/**
 * The defaults form of [loadMemberAnnotations] the loader calls: [mask] marks the arguments left at their defaults
 * (4 property, 8 field: false; 16 isConst: null; 32 moved from an interface companion: false).
 */
internal fun findAnnotations(
    loader: AgentTaskController,
    container: MemberContainer,
    signature: MemberSignature,
    isConst: Boolean?,
    isMovedFromInterfaceCompanion: Boolean,
    mask: Int,
): List<Any?> = loader.loadMemberAnnotations(
    container,
    signature,
    (mask and 4) == 0,
    (mask and 8) == 0,
    if ((mask and 16) != 0) null else isConst,
    (mask and 32) == 0 && isMovedFromInterfaceCompanion,
)

/** The annotations of a callable's parameter at [index] (the callable's signature suffixed "@index"; the short-name loader's h / m). */
internal fun AgentTaskController.loadCallableAnnotations(container: MemberContainer, proto: LiteMessage, kind: Int, index: Int): List<Any?> =
    loadIndexedAnnotations(container, proto, kind, index)

/** loadConstantFromProperty under the short-name loader's name (j, annotation defaults): [reader] picks the value out of the class's storage. */
internal fun AgentTaskController.loadConstant(
    container: MemberContainer,
    property: proto.PropertyProto,
    kind: Int,
    expectedType: og.w_2,
    reader: (Any?, MemberSignature) -> Any?,
): Any? = loadPropertyConstant(container, property, kind, expectedType, reader)

/** [findAnnotations] under the short-name loader's name (n). */
internal fun loadMemberAnnotations(
    loader: AgentTaskController,
    container: MemberContainer,
    signature: MemberSignature,
    isConst: Boolean?,
    isMovedFromInterfaceCompanion: Boolean,
    mask: Int,
): List<Any?> = findAnnotations(loader, container, signature, isConst, isMovedFromInterfaceCompanion, mask)

/** loadPropertyAnnotations under the short-name loader's name (t: the backing field). */
internal fun AgentTaskController.g0(container: MemberContainer, property: proto.PropertyProto, part: jvm.PropertyPart): List<Any?> =
    loadPropertyAnnotations(container, property, part)

/** The visitor for one class annotation (loadAnnotationIfNotSpecial, as the class-annotation loader o asks for it). */
internal fun AgentTaskController.annotationVisitor(classId: xf.b_2, source: binary.BinarySourceElement, result: List<Any?>): qf.m_2? =
    loadAnnotationUnlessSkipped(classId, source, result)

/** The class finder slot, as findMemberAnnotations names it. */
internal val AgentTaskController.classLookup: Any? get() = store

/** The per-class storage slot, as findMemberAnnotations names it. */
internal val AgentTaskController.annotationCache: MemberStorage get() = source as MemberStorage

/** loadConstantFromProperty as readProto (loadPropertyConstant, kind 2 = PROPERTY) calls it. */
internal fun AgentTaskController.resolveConstantValue(
    container: MemberContainer,
    proto: LiteMessage,
    kind: Int,
    expectedType: og.w_2,
    reader: (Any?, MemberSignature) -> Any?,
): Any? = loadPropertyConstant(container, proto as proto.PropertyProto, kind, expectedType, reader)
