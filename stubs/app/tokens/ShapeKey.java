/** Stands for Material 3's ShapeKeyTokens under the name app.tokens.ShapeKey (stand-in; ShapeDefaults.resolve reads a token through s0.w7_2.b; an app.palette.Palette, as app.animation.ButtonColors resolves it). buttonKey is ButtonTokens.ContainerShape. */
package app.tokens;

public enum ShapeKey implements app.palette.Palette {
    CornerFull;

    /** The shape token of a button's container. */
    public static final ShapeKey buttonKey = CornerFull;
}
