/** Stands for Compose's rememberVectorPainter under the name app.animation.IconPainters (stand-in: the vector is its own painter). */
package app.animation;

import vector.VectorIcon;

public final class IconPainters {
    private IconPainters() {
    }

    /** The painter of an icon vector, as a button's icon slot takes it. */
    public static VectorIcon painterFor(VectorIcon icon, Object composer) {
        return icon;
    }
}
