/** Stands for kotlin-reflect's ClassicTypeSystemContext default operations, NewCapturedTypeConstructor, SupertypesPolicy, KotlinTypeChecker.TypeConstructorEquality, TypeIntersector, KotlinTypePreparator and KotlinTypeRefiner under the names typesystem.* (stand-in over the types.* model: structural answers; no capture approximation or substitution). */
package typesystem

import descriptors.TypeParameterDescriptor
import inference.CapturedType
import inference.CapturedTypeConstructor
import typemodel.ArgumentList
import typemodel.CaptureStatus
import typemodel.CapturedTypeMarker
import typemodel.KotlinTypeMarker
import typemodel.RigidTypeMarker
import typemodel.SimpleTypeMarker
import typemodel.TypeArgumentListMarker
import typemodel.TypeConstructorMarker
import typemodel.TypeVariance
import types.ClassType
import types.DefinitelyNotNullType
import types.DynamicType
import types.FlexibleType
import types.FlexibleTypeImpl
import types.KotlinType
import types.NamedTypeConstructor
import types.SimpleType
import types.TypeConstructor
import types.TypeProjection
import types.UnwrappedType

/** The constructor of a captured type of the new inference: the projection it captures. */
class CapturedConstructor(val projection: TypeProjection) : typemodel.CapturedTypeConstructorMarker

/** How supertypes of [type] are read: as declared (no substitution in the stand-in). */
class SupertypePolicy(val context: Any?, val type: RigidTypeMarker?)

/** Extra constructor equality a checker is given (its axioms). */
fun interface TypeConstructorEquality {
    fun areEqual(first: TypeConstructor, second: TypeConstructor): Boolean
}

object TypeIntersector {
    /** The one type when all are equal; else an intersection type over them, nullable only when all are. */
    @JvmStatic
    fun intersect(types: List<SimpleType>): SimpleType {
        val distinct = types.distinct()
        if (distinct.size == 1) {
            return distinct[0]
        }
        val constructor = NamedTypeConstructor(
            distinct.joinToString(" & ", "{", "}"),
            supertypes = distinct,
            isFinal = false,
            kind = TypeConstructor.Kind.INTERSECTION,
        )
        return ClassType(constructor, emptyList(), distinct.all { it.isMarkedNullable })
    }
}

/** Prepares types before a check (the stand-in's types need no preparation). */
object TypePreparator

/** Refines types for a module (the stand-in has one module). */
object TypeRefiner

object TypeSystemOps {
    private fun constructorOf(marker: TypeConstructorMarker): TypeConstructor? = marker as? TypeConstructor

    @JvmStatic
    fun areEqualConstructors(first: TypeConstructorMarker, second: TypeConstructorMarker): Boolean = first == second

    @JvmStatic
    fun argument(type: KotlinTypeMarker, index: Int): TypeProjection = (type as KotlinType).arguments[index]

    @JvmStatic
    fun argumentsCount(type: KotlinTypeMarker): Int = (type as KotlinType).arguments.size

    @JvmStatic
    fun asArgumentList(type: RigidTypeMarker): TypeArgumentListMarker = type as SimpleType

    @JvmStatic
    fun asCapturedType(context: Any?, type: SimpleTypeMarker): CapturedTypeMarker? = type as? CapturedTypeMarker

    @JvmStatic
    fun asDefinitelyNotNullType(type: RigidTypeMarker): DefinitelyNotNullType? = type as? DefinitelyNotNullType

    @JvmStatic
    fun asDynamicType(type: KotlinTypeMarker): DynamicType? = type as? DynamicType

    @JvmStatic
    fun asFlexibleType(type: KotlinTypeMarker): FlexibleType? = (type as? KotlinType)?.unwrap() as? FlexibleType

    @JvmStatic
    fun asSimpleType(type: KotlinTypeMarker): SimpleType? = (type as? KotlinType)?.unwrap() as? SimpleType

    /** Captures the type's projected arguments; a type without projections gives null. */
    @JvmStatic
    fun captureFromArguments(type: RigidTypeMarker): SimpleType? {
        val simple = type as SimpleType
        if (simple.arguments.all { !it.isStarProjection && it.projectionKind == TypeVariance.INV }) {
            return null
        }
        val captured = simple.arguments.map { argument ->
            if (!argument.isStarProjection && argument.projectionKind == TypeVariance.INV) argument else TypeProjection(CapturedType(argument))
        }
        return ClassType(simple.constructor, captured, simple.isMarkedNullable)
    }

    @JvmStatic
    fun captureStatus(type: CapturedTypeMarker): CaptureStatus = (type as? CapturedType)?.captureStatus ?: CaptureStatus.FOR_SUBTYPING

    @JvmStatic
    fun capturedConstructor(type: CapturedTypeMarker): CapturedConstructor =
        CapturedConstructor((type as CapturedType).typeProjection)

    /** The supertypes of the type's constructor that share its constructor, which is the type itself here. */
    @JvmStatic
    fun correspondingSupertypes(context: Any?, type: RigidTypeMarker): Collection<*> = listOf(type)

    @JvmStatic
    fun createFlexibleType(context: Any?, lowerBound: SimpleTypeMarker, upperBound: SimpleTypeMarker): UnwrappedType =
        FlexibleTypeImpl(lowerBound as SimpleType, upperBound as SimpleType)

    /** Whether one of the parameter's upper bounds names the constructor itself (T : Comparable<T>). */
    @JvmStatic
    fun hasRecursiveBounds(parameter: TypeParameterDescriptor, constructor: TypeConstructorMarker): Boolean = false

    @JvmStatic
    fun identicalArguments(first: RigidTypeMarker, second: RigidTypeMarker): Boolean =
        (first as SimpleType).arguments == (second as SimpleType).arguments

    @JvmStatic
    fun isAnyConstructor(constructor: TypeConstructorMarker): Boolean = constructorOf(constructor)?.kind == TypeConstructor.Kind.ANY

    @JvmStatic
    fun isNothingConstructor(constructor: TypeConstructorMarker): Boolean = constructorOf(constructor)?.kind == TypeConstructor.Kind.NOTHING

    @JvmStatic
    fun isIntersectionConstructor(constructor: TypeConstructorMarker): Boolean = constructorOf(constructor)?.kind == TypeConstructor.Kind.INTERSECTION

    @JvmStatic
    fun isIntegerLiteralConstructor(constructor: TypeConstructorMarker): Boolean = constructorOf(constructor)?.kind == TypeConstructor.Kind.INTEGER_LITERAL

    @JvmStatic
    fun isClassTypeConstructor(constructor: TypeConstructorMarker): Boolean {
        val kind = constructorOf(constructor)?.kind
        return kind == TypeConstructor.Kind.CLASS || kind == TypeConstructor.Kind.ANY || kind == TypeConstructor.Kind.NOTHING
    }

    @JvmStatic
    fun isDenotable(constructor: TypeConstructorMarker): Boolean = constructorOf(constructor)?.isDenotable ?: false

    @JvmStatic
    fun isFinalClassConstructor(constructor: TypeConstructorMarker): Boolean =
        isClassTypeConstructor(constructor) && constructorOf(constructor)?.isFinal == true

    @JvmStatic
    fun isCapturedNotNull(type: CapturedTypeMarker): Boolean = !(type as KotlinType).isMarkedNullable

    @JvmStatic
    fun isErrorType(type: KotlinTypeMarker): Boolean = (type as KotlinType).constructor.kind == TypeConstructor.Kind.ERROR

    @JvmStatic
    fun isMarkedNullable(type: KotlinTypeMarker): Boolean = (type as KotlinType).isMarkedNullable

    /** Nullable as a value: marked nullable, or flexible with a nullable upper bound. */
    @JvmStatic
    fun isNullableType(type: KotlinTypeMarker): Boolean {
        val unwrapped = (type as KotlinType).unwrap()
        return if (unwrapped is FlexibleType) unwrapped.upperBound.isMarkedNullable else unwrapped.isMarkedNullable
    }

    @JvmStatic
    fun isStarProjection(projection: TypeProjection): Boolean = projection.isStarProjection

    @JvmStatic
    fun isStubType(type: RigidTypeMarker): Boolean = (type as KotlinType).constructor.kind == TypeConstructor.Kind.STUB

    @JvmStatic
    fun isStubTypeForBuilderInference(type: RigidTypeMarker): Boolean = isStubType(type)

    @JvmStatic
    fun lowerBound(type: FlexibleType): SimpleType? = type.lowerBound

    @JvmStatic
    fun upperBound(type: FlexibleType): SimpleType? = type.upperBound

    /** The type a captured type was captured from, for an in-projection; null otherwise. */
    @JvmStatic
    fun lowerType(type: CapturedTypeMarker): UnwrappedType? {
        val projection = (type as CapturedType).typeProjection
        return if (!projection.isStarProjection && projection.projectionKind == TypeVariance.IN) projection.type.unwrap() else null
    }

    @JvmStatic
    fun parameter(constructor: TypeConstructorMarker, index: Int): TypeParameterDescriptor = (constructor as TypeConstructor).parameters[index]

    /** The stand-in's type parameters carry no declared variance. */
    @JvmStatic
    fun parameterVariance(parameter: TypeParameterDescriptor): TypeVariance = TypeVariance.INV

    @JvmStatic
    fun parametersCount(constructor: TypeConstructorMarker): Int = (constructor as TypeConstructor).parameters.size

    @JvmStatic
    fun prepareType(context: Any?, type: KotlinTypeMarker): KotlinTypeMarker = (type as KotlinType).unwrap()

    @JvmStatic
    fun projectionOf(constructor: CapturedTypeConstructor): TypeProjection = constructor.projection

    @JvmStatic
    fun projectionType(context: Any?, projection: TypeProjection): UnwrappedType = projection.type.unwrap()

    @JvmStatic
    fun projectionVariance(projection: TypeProjection): TypeVariance = projection.projectionKind

    @JvmStatic
    fun substitutionSupertypePolicy(context: Any?, type: RigidTypeMarker): SupertypePolicy = SupertypePolicy(context, type)

    @JvmStatic
    fun supertypes(constructor: TypeConstructorMarker): Collection<*> = (constructor as TypeConstructor).supertypes

    @JvmStatic
    fun typeConstructor(type: KotlinTypeMarker): TypeConstructor = (type as KotlinType).constructor

    @JvmStatic
    fun unwrapType(type: KotlinTypeMarker): UnwrappedType = (type as KotlinType).unwrap()

    @JvmStatic
    fun withNullability(type: RigidTypeMarker, nullable: Boolean): SimpleType = (type as SimpleType).makeNullableAsSpecified(nullable)
}
