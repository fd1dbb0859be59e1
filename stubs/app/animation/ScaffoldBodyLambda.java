/**
 * Stands for Material 3's text field container lambda under the name app.animation.ScaffoldBodyLambda (stand-in): the
 * container ScaffoldContentLambda hands to ScaffoldImpl.show over (enabled, error flag, colours, interaction source, a
 * value, kind). The stand-in draws nothing.
 */
package app.animation;

public final class ScaffoldBodyLambda implements de.n_2 {
    public final boolean enabled;
    public final boolean isError;
    public final app.scaffold.ScaffoldColors colors;
    public final RuntimeProfileService interactionSource;
    public final app.graphics.ManifestDependency value;
    public final int kind;

    public ScaffoldBodyLambda(boolean enabled, boolean isError, app.scaffold.ScaffoldColors colors,
            RuntimeProfileService interactionSource, app.graphics.ManifestDependency value, int kind) {
        this.enabled = enabled;
        this.isError = isError;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
