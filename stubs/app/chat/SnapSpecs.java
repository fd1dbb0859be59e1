/** Stands for Compose's snap() animation spec under the name app.chat.SnapSpecs.instant (stand-in: a zero-length tween, which under the stand-in jumps to the end as every spec does). */
package app.chat;

public final class SnapSpecs {
    private SnapSpecs() {
    }

    public static final app.dsh.AnimationSpecs.Tween instant = new app.dsh.AnimationSpecs.Tween(0, 0, null);
}
