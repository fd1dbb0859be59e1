/** Stands for Material 3's ShapesKt.value(ShapeKeyTokens) under the name material.ShapeResolver (stand-in: the token's default rounded shape). */
package material

import tokens.ShapeTokens

object ShapeResolver {
    @JvmStatic
    fun resolve(token: ShapeTokens, composer: Any?): shape.CornerShape = shape.CornerShapes.rounded(token.cornerDp)
}
