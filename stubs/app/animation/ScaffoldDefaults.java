/** Stands for Material 3's drawer AnimationSpec (TweenSpec(durationMillis = 256)) under the name app.animation.ScaffoldDefaults (stand-in over app.dsh.AnimationSpecs.tween). */
package app.animation;

public final class ScaffoldDefaults {
    public static final app.dsh.AnimationSpec spec = app.dsh.AnimationSpecs.tween(256, 0, null);

    private ScaffoldDefaults() {
    }
}
