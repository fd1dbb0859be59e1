/** Stands for kotlin-reflect's ClassicTypeSystemContext (the type-system operations the type checker asks its context for) under the name typesystem.TypeSystemContext (stand-in interface: the operations as DispatchHolder's type-system kind implements them, over the stand-in types.* model). */
package typesystem

import builtins.BuiltIns
import descriptors.TypeParameterDescriptor
import inference.CapturedTypeConstructor
import typemodel.CaptureStatus
import typemodel.CapturedTypeMarker
import typemodel.KotlinTypeMarker
import typemodel.RigidTypeMarker
import typemodel.SimpleTypeMarker
import typemodel.TypeArgumentListMarker
import typemodel.TypeConstructorMarker
import typemodel.TypeVariance
import types.DynamicType
import types.FlexibleType
import types.KotlinType
import types.SimpleType
import types.TypeConstructor
import types.TypeProjection
import types.UnwrappedType

interface TypeSystemContext {
    fun lowerBound(type: FlexibleType): SimpleType?

    fun correspondingSupertypes(type: RigidTypeMarker): Collection<*>

    fun createFlexibleType(lowerBound: SimpleTypeMarker, upperBound: SimpleTypeMarker): UnwrappedType

    fun hasFlexibleNullability(type: UnwrappedType): Boolean

    fun onSupertypeFound(type: RigidTypeMarker, constructor: TypeConstructorMarker)

    fun lowerType(type: CapturedTypeMarker): UnwrappedType?

    fun typeConstructorOf(type: KotlinTypeMarker): TypeConstructor

    fun parameter(constructor: TypeConstructorMarker, index: Int): TypeParameterDescriptor

    fun isCapturedType(type: KotlinTypeMarker): Boolean

    fun isDefinitelyNotNull(type: KotlinTypeMarker): Boolean

    fun captureStatus(type: CapturedTypeMarker): CaptureStatus

    fun lowerBoundIfFlexible(type: KotlinTypeMarker): SimpleType

    fun areEqualTypeConstructors(first: TypeConstructorMarker, second: TypeConstructorMarker): Boolean

    fun capturedTypeOf(type: RigidTypeMarker): CapturedTypeMarker?

    fun builtIns(): BuiltIns

    fun argumentOrNull(type: RigidTypeMarker, index: Int): TypeProjection?

    fun checkStubType(type: RigidTypeMarker)

    fun intersectTypes(types: ArrayList<*>): UnwrappedType

    fun isDenotable(constructor: TypeConstructorMarker): Boolean

    fun argumentAt(list: TypeArgumentListMarker, index: Int): TypeProjection

    fun simpleTypeOf(type: KotlinType): SimpleType?

    fun asNotNullType(type: RigidTypeMarker): SimpleType

    fun asNullableType(type: RigidTypeMarker): SimpleType

    fun isRawType(type: KotlinTypeMarker): Boolean

    fun isIntersectionConstructor(constructor: TypeConstructorMarker): Boolean

    fun argumentListSize(list: TypeArgumentListMarker): Int

    fun flexibleLowerBound(type: FlexibleType): SimpleType?

    fun identicalArguments(first: RigidTypeMarker, second: RigidTypeMarker): Boolean

    fun hasDenotableConstructor(type: RigidTypeMarker): Boolean

    fun typeArgumentCount(type: KotlinTypeMarker): Int

    fun projectionOf(constructor: CapturedTypeConstructor): TypeProjection

    fun isFinalNotNullType(type: RigidTypeMarker): Boolean

    fun isOldCapturedType(type: CapturedTypeMarker): Boolean

    fun asDynamicType(type: KotlinTypeMarker): DynamicType?

    fun isErrorType(type: KotlinTypeMarker): Boolean

    fun upperBoundIfFlexible(type: KotlinTypeMarker): SimpleType

    fun isFinalClassConstructor(constructor: TypeConstructorMarker): Boolean

    fun asSimpleType(type: KotlinTypeMarker): SimpleType?

    fun captureFromArguments(type: RigidTypeMarker): SimpleType?

    fun checkStubTypeForBuilder(type: RigidTypeMarker)

    fun argument(type: KotlinTypeMarker, index: Int): TypeProjection

    fun asFlexibleType(type: KotlinTypeMarker): FlexibleType?

    fun isNothingConstructor(constructor: TypeConstructorMarker): Boolean

    fun isAnyConstructor(constructor: TypeConstructorMarker): Boolean

    fun isIntegerLiteralConstructor(constructor: TypeConstructorMarker): Boolean

    fun parametersCount(constructor: TypeConstructorMarker): Int

    fun resolveFlexibleType(type: KotlinTypeMarker)

    fun isFlexibleWithDifferentTypeConstructors(type: KotlinTypeMarker): Boolean

    fun projectionVariance(projection: TypeProjection): TypeVariance

    fun capturedConstructor(type: CapturedTypeMarker): CapturedConstructor

    fun isAnyType(type: RigidTypeMarker): Boolean

    fun isDefinitelyNotNullType(type: RigidTypeMarker): Boolean

    fun isStarProjection(projection: TypeProjection): Boolean

    fun unwrapType(type: KotlinTypeMarker): UnwrappedType

    fun typeConstructor(type: RigidTypeMarker): TypeConstructor

    fun isMarkedNullable(type: KotlinTypeMarker): Boolean

    fun projectionType(projection: TypeProjection): UnwrappedType

    fun asArgumentList(type: RigidTypeMarker): TypeArgumentListMarker

    fun asCapturedType(type: SimpleType): CapturedTypeMarker?

    fun supertypes(constructor: TypeConstructorMarker): Collection<*>

    fun isClassTypeConstructor(constructor: TypeConstructorMarker): Boolean

    fun prepareType(type: KotlinTypeMarker): KotlinTypeMarker

    fun substitutionSupertypePolicy(type: RigidTypeMarker): SupertypePolicy

    fun upperBound(type: FlexibleType): SimpleType?

    fun hasRecursiveBounds(parameter: TypeParameterDescriptor, constructor: TypeConstructorMarker): Boolean

    fun flexibleUpperBound(type: FlexibleType): SimpleType?

    fun isCapturedNotNull(type: CapturedTypeMarker): Boolean

    fun parameterVariance(parameter: TypeParameterDescriptor): TypeVariance
}
