/** Stands for Compose's PointerIcon.Companion under the name app.ui.PointerIcons (stand-in): the icon the stylus hover element shows. */
package app.ui;

public final class PointerIcons {
    /** Android's PointerIcon.TYPE_HANDWRITING (1022), the icon whose hash the stylus element's hashCode folds in. */
    public static final pointer.icon.AndroidPointerIconType Default = new pointer.icon.AndroidPointerIconType(1022);

    private PointerIcons() {
    }
}
