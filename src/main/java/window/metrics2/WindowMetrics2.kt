/*
 * Pairs window bounds, held as an a_2, with a display density, and can give the bounds back as a
 * Rect. Two values are equal when their bounds and density match.
 */
package window.metrics2

import android.graphics.Rect
import x6.a_2

class WindowMetrics2(bounds: a_2, val density: Float) {

    /**
     * Wraps the Rect in a_2 so both constructors store bounds the same way.
     */
    constructor(rect: Rect, density: Float) : this(a_2(rect), density)

    val _bounds = bounds

    fun toRect(): Rect {
        // Passes a, b, c and d as Rect's left, top, right and bottom, and builds a new Rect on
        // each call.
        return Rect(_bounds.a, _bounds.b, _bounds.c, _bounds.d)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class check means an instance of a subclass never equals a WindowMetrics2.
        if (javaClass != other?.javaClass) return false
        other as WindowMetrics2
        if (_bounds != other._bounds) return false
        if (density != other.density) return false
        return true
    }

    override fun hashCode(): Int {
        var result = _bounds.hashCode()
        result = 31 * result + density.hashCode()
        return result
    }

    override fun toString(): String {
        return "WindowMetrics(_bounds=$_bounds, density=$density)"
    }
}
