/** Stands for kotlin-reflect's type model (KotlinType, UnwrappedType, SimpleType, FlexibleType, DefinitelyNotNullType, DynamicType, TypeConstructor, TypeProjection, TypeUtils, TypeCheckerState) under the names types.* (stand-in: a plain structural model: a simple type is a constructor, its arguments and a nullability flag; a flexible type is a lower and an upper bound). */
package types

import descriptors.TypeParameterDescriptor
import typemodel.DefinitelyNotNullTypeMarker
import typemodel.DynamicTypeMarker
import typemodel.FlexibleTypeMarker
import typemodel.KotlinTypeMarker
import typemodel.SimpleTypeMarker
import typemodel.TypeArgumentListMarker
import typemodel.TypeArgumentMarker
import typemodel.TypeConstructorMarker
import typemodel.TypeVariance

abstract class KotlinType : KotlinTypeMarker {
    abstract val constructor: TypeConstructor
    abstract val arguments: List<TypeProjection>
    abstract val isMarkedNullable: Boolean

    abstract fun unwrap(): UnwrappedType
}

sealed class UnwrappedType : KotlinType() {
    override fun unwrap(): UnwrappedType = this

    abstract fun makeNullableAsSpecified(newNullability: Boolean): UnwrappedType
}

abstract class SimpleType : UnwrappedType(), SimpleTypeMarker, TypeArgumentListMarker {
    abstract override fun makeNullableAsSpecified(newNullability: Boolean): SimpleType

    override fun toString(): String =
        constructor.toString() + (if (arguments.isEmpty()) "" else arguments.joinToString(", ", "<", ">")) + (if (isMarkedNullable) "?" else "")
}

/** A class type: a constructor with arguments. */
open class ClassType(
    override val constructor: TypeConstructor,
    override val arguments: List<TypeProjection> = emptyList(),
    override val isMarkedNullable: Boolean = false,
) : SimpleType() {
    override fun makeNullableAsSpecified(newNullability: Boolean): SimpleType =
        if (newNullability == isMarkedNullable) this else ClassType(constructor, arguments, newNullability)
}

/** T & Any: a type that is not null whatever its original allows. */
class DefinitelyNotNullType(val original: SimpleType) : SimpleType(), DefinitelyNotNullTypeMarker {
    override val constructor: TypeConstructor get() = original.constructor
    override val arguments: List<TypeProjection> get() = original.arguments
    override val isMarkedNullable: Boolean get() = false

    override fun makeNullableAsSpecified(newNullability: Boolean): SimpleType =
        if (newNullability) original.makeNullableAsSpecified(true) else this

    override fun toString(): String = "$original & Any"
}

abstract class FlexibleType(val lowerBound: SimpleType, val upperBound: SimpleType) : UnwrappedType(), FlexibleTypeMarker {
    override val constructor: TypeConstructor get() = lowerBound.constructor
    override val arguments: List<TypeProjection> get() = lowerBound.arguments
    override val isMarkedNullable: Boolean get() = lowerBound.isMarkedNullable

    override fun toString(): String = "($lowerBound..$upperBound)"
}

/** A platform type lower..upper. */
open class FlexibleTypeImpl(lowerBound: SimpleType, upperBound: SimpleType) : FlexibleType(lowerBound, upperBound) {
    override fun makeNullableAsSpecified(newNullability: Boolean): UnwrappedType =
        FlexibleTypeImpl(lowerBound.makeNullableAsSpecified(newNullability), upperBound.makeNullableAsSpecified(newNullability))
}

/** dynamic: Nothing..Any?. */
class DynamicType(lowerBound: SimpleType, upperBound: SimpleType) : FlexibleType(lowerBound, upperBound), DynamicTypeMarker {
    override val isMarkedNullable: Boolean get() = false

    override fun makeNullableAsSpecified(newNullability: Boolean): UnwrappedType = this

    override fun toString(): String = "dynamic"
}

/** What a type is built from: its parameters, supertypes and the facts the checker asks about. */
interface TypeConstructor : TypeConstructorMarker {
    val parameters: List<TypeParameterDescriptor>
    val supertypes: Collection<KotlinType>
    val isDenotable: Boolean
    val isFinal: Boolean
    val kind: Kind

    enum class Kind { CLASS, ANY, NOTHING, INTERSECTION, INTEGER_LITERAL, TYPE_PARAMETER, CAPTURED, STUB, ERROR }
}

/** A plain constructor with a name. */
open class NamedTypeConstructor(
    val name: String,
    override val parameters: List<TypeParameterDescriptor> = emptyList(),
    override val supertypes: Collection<KotlinType> = emptyList(),
    override val isFinal: Boolean = true,
    override val kind: TypeConstructor.Kind = TypeConstructor.Kind.CLASS,
) : TypeConstructor {
    override val isDenotable: Boolean
        get() = kind != TypeConstructor.Kind.INTERSECTION && kind != TypeConstructor.Kind.INTEGER_LITERAL &&
            kind != TypeConstructor.Kind.CAPTURED && kind != TypeConstructor.Kind.STUB

    override fun toString(): String = name
}

/** A type argument: its type and variance, or a star. */
class TypeProjection(
    val type: KotlinType,
    val projectionKind: TypeVariance = TypeVariance.INV,
    val isStarProjection: Boolean = false,
) : TypeArgumentMarker {
    override fun toString(): String = if (isStarProjection) "*" else if (projectionKind == TypeVariance.INV) type.toString() else "$projectionKind $type"
}

object TypeUtils {
    @JvmStatic
    fun isError(type: KotlinType): Boolean = type.constructor.kind == TypeConstructor.Kind.ERROR

    @JvmStatic
    fun upperIfFlexible(type: UnwrappedType): SimpleType = when (type) {
        is FlexibleType -> type.upperBound
        is SimpleType -> type
    }

    /** lower..upper, or the lower bound when both are the same type. */
    @JvmStatic
    fun flexibleType(lowerBound: SimpleType, upperBound: SimpleType): UnwrappedType =
        if (lowerBound == upperBound) lowerBound else FlexibleTypeImpl(lowerBound, upperBound)
}

/** The state one subtyping check carries: its options, context, preparator and refiner. */
class TypeCheckerState(
    val isErrorTypeEqualsToAnything: Boolean,
    val isStubTypeEqualsToAnything: Boolean,
    val typeSystemContext: Any,
    val typePreparator: Any,
    val typeRefiner: Any,
)
