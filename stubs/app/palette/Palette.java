/** Stands for Material 3's ShapeKeyTokens under the name app.palette.Palette (stand-in: app.tokens.ShapeKey implements it; app.animation.ButtonColors.colors resolves one to the theme's shape). */
package app.palette;

public interface Palette {
}
