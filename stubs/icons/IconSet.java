/**
 * Stands for Material 3's ShapeKeyTokens under the name icons.IconSet (stand-in): defaults is the
 * token of a button's container shape (ButtonTokens.ContainerShape, app.tokens.ShapeKey.buttonKey),
 * as WorkflowItemContent reads it through app.animation.IconFactory.icon.
 */
package icons;

public final class IconSet {
    /** The shape token of a button's container. */
    public static final app.tokens.ShapeKey defaults = app.tokens.ShapeKey.buttonKey;

    private IconSet() {
    }
}
