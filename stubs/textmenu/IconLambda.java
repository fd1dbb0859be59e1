/** Stands for Compose foundation's text context menu item icon composables (kind 0 a menu item's icon attribute, 1 a Drawable, 2 a RemoteAction's icon) (stand-in: like the Compose stand-in's images, it draws nothing). */
package textmenu;

public final class IconLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object source;
    public final int kind;

    public IconLambda(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    /** invoke(composer, changed). */
    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
