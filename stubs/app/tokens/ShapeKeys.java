/** Stands for Material 3's ShapeKeyTokens under the name app.tokens.ShapeKeys (stand-in; the tokens are app.tokens.ShapeKey's). button is ButtonTokens.ContainerShape, ShapeKey.buttonKey. */
package app.tokens;

public final class ShapeKeys {
    /** The shape token of a button's container. */
    public static final ShapeKey button = ShapeKey.buttonKey;

    private ShapeKeys() {
    }
}
