package ui;

/**
 * A picker row's callback that closes the picker and launches an activity-result launcher with the
 * chosen input. Worked out from ChatScreenContent (kind 11: the background picker's result
 * callback, remembered over the picker's open state and its launcher).
 */
public final class LauncherCallback implements app.callbacks.UnaryFunction {
    public final int kind;
    public final h.e_2 launcher;
    public final androidx.compose.runtime.e1_2 open;

    public LauncherCallback(int kind, h.e_2 launcher, androidx.compose.runtime.e1_2 open) {
        this.kind = kind;
        this.launcher = launcher;
        this.open = open;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object c(Object input) {
        ((androidx.compose.runtime.MutableState<Object>) this.open).setValue(Boolean.FALSE);
        this.launcher.L(input);
        return nd.a0_2.a;
    }
}
