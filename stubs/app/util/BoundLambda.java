/**
 * Stands for a Compose foundation lambda class under the name app.util.BoundLambda (stand-in), built as
 * {@code new BoundLambda(capture, kind)}. Kind 2 (TextFieldDelegate's layout push, app.ui.ChatStateLambda): the matrix
 * from the text field's coordinates to the screen, written while the coordinates are attached. No other kind is built.
 */
package app.util;

public final class BoundLambda implements de.k_2 {
    public final Object capture;
    public final int kind;

    public BoundLambda(Object capture, int kind) {
        this.capture = capture;
        this.kind = kind;
    }

    @Override
    public final Object c(Object matrix) {
        if (this.kind == 2) {
            app.layout.Coordinates coordinates = (app.layout.Coordinates) this.capture;
            if (coordinates.isAttached()) {
                coordinates.transformToScreen(matrix);
            }
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalStateException("BoundLambda kind " + this.kind + " has no body");
    }
}
