/** Stands for kotlin-reflect's descriptors as app.task2.MapComputer names them: AliasDescriptor (TypeAliasDescriptor), ClassModel (ClassDescriptor.constructors), ClassConstructor (ClassConstructorDescriptor.substitute), FunctionBase (FunctionDescriptorImpl: kind, valueParameters, returnType, extension / context receivers; substituteParameters), AliasConstructor (TypeAliasConstructorDescriptorImpl), ReceiverParameter (ReceiverParameterDescriptorImpl), TypeParameterModel (upperBounds), MemberScopeModel (a lazy class member scope over its owner's name index), LazyMembers (items) (stand-in: members as the caller reads them; substituteParameters throws UnsupportedOperationException naming itself). */
package app.descriptors

import annotations.AnnotationSet
import app.naming.Identifier
import app.receivers.ReceiverValueModel
import app.types.TypeModel
import app.types.TypeSwap

interface AliasDescriptor {
    val storageManager: Any?
    val visibility: Any?

    fun source(): Any?

    fun declaredTypeParameters(): List<Any?>
}

interface ClassModel {
    fun constructors(): Collection<Any?>
}

interface ClassConstructor {
    fun substitute(substitutor: TypeSwap): Any?
}

interface FunctionBase {
    val returnType: TypeModel
    val extensionReceiver: ReceiverParameter?

    fun kind(): Any?

    fun valueParameters(): List<Any?>

    fun contextReceivers(): List<Any?>

    companion object {
        @JvmStatic
        fun substituteParameters(
            owner: Any?,
            parameters: List<Any?>,
            substitutor: TypeSwap,
            dropOriginal: Boolean,
            preserveSource: Boolean,
            wereChanged: BooleanArray?,
        ): List<Any?>? = throw UnsupportedOperationException("stand-in: FunctionBase.substituteParameters")
    }
}

class AliasConstructor(
    @JvmField val storageManager: Any?,
    @JvmField val alias: AliasDescriptor,
    @JvmField val underlyingConstructor: Any?,
    @JvmField val original: AliasConstructor?,
    @JvmField val annotations: AnnotationSet,
    @JvmField val kind: Any?,
    @JvmField val source: Any?,
) {
    var extensionReceiver: ReceiverParameter? = null
    var dispatchReceiver: ReceiverParameter? = null
    var contextReceivers: List<Any?> = emptyList()
    var typeParameters: List<Any?> = emptyList()
    var valueParameters: List<Any?> = emptyList()
    var returnType: TypeModel? = null
    var modality: Any? = null
    var visibility: Any? = null

    fun initialize(
        extensionReceiver: ReceiverParameter?,
        dispatchReceiver: ReceiverParameter?,
        contextReceivers: List<Any?>,
        typeParameters: List<Any?>,
        valueParameters: List<Any?>,
        returnType: TypeModel,
        modality: Any?,
        visibility: Any?,
    ) {
        this.extensionReceiver = extensionReceiver
        this.dispatchReceiver = dispatchReceiver
        this.contextReceivers = contextReceivers
        this.typeParameters = typeParameters
        this.valueParameters = valueParameters
        this.returnType = returnType
        this.modality = modality
        this.visibility = visibility
    }
}

class ReceiverParameter(
    @JvmField val owner: Any?,
    private val value: ReceiverValueModel,
    @JvmField val annotations: AnnotationSet,
    @JvmField val name: Identifier,
) {
    fun value(): ReceiverValueModel = value

    fun type(): Any? = value.type()
}

interface TypeParameterModel {
    val upperBounds: List<Any?>
}

/** The names a member scope's owner declares. */
interface NameIndex {
    fun all(): Set<*>
}

interface ScopeOwner {
    val nameIndex: NameIndex
}

interface MemberScopeModel {
    val owner: ScopeOwner

    fun functionsNamed(name: Identifier, location: Any?): Collection<Any?>

    fun propertiesNamed(name: Identifier, location: Any?): Collection<Any?>
}

interface LazyMembers {
    val items: Lazy<Any?>
}
