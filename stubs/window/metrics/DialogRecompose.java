/** Stands for Compose ui's Dialog restart lambda (the recompose block GeckoUtils.Dialog leaves in its restart scope): runs Dialog again with the same arguments and the force bit set. */
package window.metrics;

public final class DialogRecompose implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final functions.NoArgFunction onDismiss;
    public final ActionCallback properties;
    public final app.composables.ComposableHolder content;
    public final int changed;
    public final int defaults;

    public DialogRecompose(functions.NoArgFunction onDismiss, ActionCallback properties, app.composables.ComposableHolder content, int changed, int defaults) {
        this.onDismiss = onDismiss;
        this.properties = properties;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        org.mozilla.gecko.util.GeckoUtils.Dialog(this.onDismiss, this.properties, this.content, (androidx.compose.runtime.Composer) composer,
                androidx.compose.runtime.s_2.R(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
