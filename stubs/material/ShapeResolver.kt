/** Stands for Material 3's ShapesKt.value(ShapeKeyTokens) under the name material.ShapeResolver (stand-in: the token's default rounded shape). */
package material

import tokens.ShapeTokens

object ShapeResolver {
    @JvmStatic
    fun resolve(token: ShapeTokens, composer: Any?): shape.CornerShape = shape.CornerShapes.rounded(token.cornerDp)

    /** A shape key token (tokens.ShapeKey) as the theme's shapes name it (s0.w7_2.b). */
    @JvmStatic
    fun resolve(token: app.tokens.ShapeKey, composer: Any?): graphics.OutlineShape =
        s0.w7_2.b(token, composer as androidx.compose.runtime.m_2)
}
