/** Stands for kotlin-reflect's CapturedType and CapturedTypeConstructor (a captured type argument) under the names inference.CapturedType and inference.CapturedTypeConstructor (stand-in over the types.* model). */
package inference

import descriptors.TypeParameterDescriptor
import typemodel.CaptureStatus
import typemodel.CapturedTypeConstructorMarker
import typemodel.CapturedTypeMarker
import types.KotlinType
import types.SimpleType
import types.TypeConstructor
import types.TypeProjection

class CapturedTypeConstructor(val projection: TypeProjection) : TypeConstructor, CapturedTypeConstructorMarker {
    override val parameters: List<TypeParameterDescriptor> get() = emptyList()
    override val supertypes: Collection<KotlinType> get() = listOf(projection.type)
    override val isDenotable: Boolean get() = false
    override val isFinal: Boolean get() = false
    override val kind: TypeConstructor.Kind get() = TypeConstructor.Kind.CAPTURED

    override fun toString(): String = "CapturedTypeConstructor($projection)"
}

class CapturedType(
    val typeProjection: TypeProjection,
    override val constructor: CapturedTypeConstructor = CapturedTypeConstructor(typeProjection),
    override val isMarkedNullable: Boolean = false,
    val captureStatus: CaptureStatus = CaptureStatus.FOR_SUBTYPING,
) : SimpleType(), CapturedTypeMarker {
    override val arguments: List<TypeProjection> get() = emptyList()

    override fun makeNullableAsSpecified(newNullability: Boolean): SimpleType =
        if (newNullability == isMarkedNullable) this else CapturedType(typeProjection, constructor, newNullability, captureStatus)

    override fun toString(): String = "Captured($typeProjection)" + (if (isMarkedNullable) "?" else "")
}
