/** Stands for Compose's Offset.VectorConverter and the magnifier's OffsetDisplacementThreshold under the name selection.OffsetAnimationSpecs (stand-in over o.l1_2 / o.l_2). */
package selection

import geometry.Position

object OffsetAnimationSpecs {
    /** Offset <-> AnimationVector2D (the offset's packed x and y floats). */
    @JvmField
    val converter = animation.VectorConverter(
        de.k_2.of { value: Any? ->
            val packed = (value as Position).value
            o.l_2(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
        },
        de.k_2.of { vector: Any? ->
            val v = vector as o.l_2
            Position((v.a(0).toRawBits().toLong() shl 32) or (v.a(1).toRawBits().toLong() and 0xffffffffL))
        },
    )

    /** Offset(0.01f, 0.01f), packed. */
    @JvmField
    val visibilityThreshold: Long = (0.01f.toRawBits().toLong() shl 32) or (0.01f.toRawBits().toLong() and 0xffffffffL)
}
