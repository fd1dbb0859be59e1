/** Stands for Compose ui's Layout restart lambda (the recompose block GeckoUtils.SimpleLayout leaves in its restart scope): runs SimpleLayout again with the same arguments and the force bit set. */
package window.metrics;

public final class LayoutRecompose implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ui.UiModifier modifier;
    public final functions.TwoArgFunction content;
    public final int changed;

    public LayoutRecompose(ui.UiModifier modifier, functions.TwoArgFunction content, int changed) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        org.mozilla.gecko.util.GeckoUtils.SimpleLayout(this.modifier, this.content, (androidx.compose.runtime.Composer) composer,
                androidx.compose.runtime.s_2.R(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
