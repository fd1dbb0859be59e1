/** Stands for Compose's BorderStroke(width, color) and the 1 dp outlined-container border under the name app.dispatch2.BorderStrokeFactory (stand-in). */
package app.dispatch2;

public final class BorderStrokeFactory {
    private BorderStrokeFactory() {
    }

    /** BorderStroke(width, color). */
    public static BorderStroke of(float width, long color) {
        return new BorderStroke(width, color);
    }

    /** A container defaults' outlined border: 1 dp in the given colour. */
    public static BorderStroke create(Object defaults, long color) {
        return new BorderStroke(1.0f, color);
    }
}
