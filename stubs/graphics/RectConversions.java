/** Stands for Compose's RectHelper (toComposeRect) under the name graphics.RectConversions (stand-in, gives geometry.ViewOffset). */
package graphics;

import android.graphics.RectF;
import geometry.ViewOffset;

public final class RectConversions {
    private RectConversions() {
    }

    /** RectF.toComposeRect. */
    public static ViewOffset G(RectF rect) {
        return new ViewOffset(rect.left, rect.top, rect.right, rect.bottom);
    }
}
