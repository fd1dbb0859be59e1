/** Stands for Material 3's ShapeKeyTokens under the name tokens.ShapeTokens (stand-in: each token's default corner radius in dp). */
package tokens

enum class ShapeTokens(@JvmField val cornerDp: Float) {
    extraSmall(4f),
    small(8f),
    medium(12f),
    large(16f),
    extraLarge(28f),
}
