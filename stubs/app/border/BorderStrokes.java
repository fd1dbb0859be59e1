/** Stands for Compose's BorderStroke(width, color) under the name app.border.BorderStrokes (stand-in; makes app.dispatch2.BorderStroke, a q.t_2). */
package app.border;

import app.dispatch2.BorderStroke;

public final class BorderStrokes {
    private BorderStrokes() {
    }

    /** BorderStroke(width, color). */
    public static BorderStroke stroke(float width, long color) {
        return new BorderStroke(width, color);
    }
}
