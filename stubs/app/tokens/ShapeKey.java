/** Stands for Material 3's ShapeKeyTokens under the name app.tokens.ShapeKey (stand-in; ShapeDefaults.resolve reads a token through s0.w7_2.b). buttonKey is ButtonTokens.ContainerShape. */
package app.tokens;

public enum ShapeKey {
    CornerFull;

    /** The shape token of a button's container. */
    public static final ShapeKey buttonKey = CornerFull;
}
