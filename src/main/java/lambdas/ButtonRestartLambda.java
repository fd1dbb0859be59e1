package lambdas;

/**
 * Restart lambdas of small button composables, per kind (worked out from
 * NodeGraphScreensKt.ZoomButton, kind 6): the composable runs again with the same arguments and
 * the changed bits plus the force bit.
 */
public final class ButtonRestartLambda implements app.callbacks.BinaryFunction {
    public final String icon;
    public final String label;
    public final String stateDescription;
    public final de.a_2 onClick;
    public final int changed;
    public final int kind;

    public ButtonRestartLambda(String icon, String label, String stateDescription, de.a_2 onClick, int changed, int kind) {
        this.icon = icon;
        this.label = label;
        this.stateDescription = stateDescription;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        app.video3.NodeGraphScreensKt.ZoomButton(this.icon, this.label, this.stateDescription, this.onClick,
                (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.s_2.R(this.changed | 1));
        return nd.a0_2.a;
    }
}
