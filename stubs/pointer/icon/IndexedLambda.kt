/** Stands for the layer blocks Compose's modifier elements build (R8 merged them into one class selected by kind) under the name pointer.icon.IndexedLambda (stand-in: sets the values on the r1.n0_2 scope). */
package pointer.icon

import app.graphics.ShadowGraphicsLayerElement

class IndexedLambda(private val element: Any, private val kind: Int) : Function1<r1.n0_2, Unit> {
    override fun invoke(scope: r1.n0_2) {
        when (kind) {
            // ShadowGraphicsLayerElement's block: elevation in px, shape, clip and the two shadow
            // colours.
            23 -> {
                val shadow = element as ShadowGraphicsLayerElement
                scope.shadowElevation = shadow.elevation * scope.density
                scope.shape = shadow.shape
                scope.clip = shadow.clip
                scope.ambientShadowColor = shadow.ambientColor
                scope.spotShadowColor = shadow.spotColor
            }
            else -> throw IllegalArgumentException("unknown layer block kind $kind")
        }
    }
}
