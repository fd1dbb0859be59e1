/**
 * Stands for Material 3's shape key tokens under the name tokens.ShapeKey (stand-in): DEFAULT is a text button's
 * container shape (TextButtonTokens.ContainerShape, ShapeKeyTokens.CornerFull), which material.ShapeResolver resolves.
 */
package tokens;

public final class ShapeKey {
    public static final app.tokens.ShapeKey DEFAULT = app.tokens.ShapeKey.CornerFull;

    private ShapeKey() {
    }
}
