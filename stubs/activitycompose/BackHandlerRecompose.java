/** Stands for activity-compose's BackHandler restart lambda (the recompose block GeckoUtils.BackHandler leaves in its restart scope): runs BackHandler again with the same arguments and the force bit set. */
package activitycompose;

public final class BackHandlerRecompose implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean enabled;
    public final functions.NoArgFunction onBack;
    public final int changed;
    public final int defaults;

    public BackHandlerRecompose(boolean enabled, functions.NoArgFunction onBack, int changed, int defaults) {
        this.enabled = enabled;
        this.onBack = onBack;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        org.mozilla.gecko.util.GeckoUtils.BackHandler(this.enabled, this.onBack, (androidx.compose.runtime.Composer) composer,
                androidx.compose.runtime.s_2.R(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
