package ui;

/**
 * The background picker's image pick (ChatScreenContent kind 11, remembered over the pending scope's state and the
 * image launcher): the scope the picker hands in is kept for the launcher's result, and the image picker is
 * launched for images.
 */
public final class LauncherCallback implements app.callbacks.UnaryFunction {
    public final int kind;
    public final h.e_2 launcher;
    public final androidx.compose.runtime.e1_2 scope;

    public LauncherCallback(int kind, h.e_2 launcher, androidx.compose.runtime.e1_2 scope) {
        this.kind = kind;
        this.launcher = launcher;
        this.scope = scope;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object c(Object input) {
        ((androidx.compose.runtime.MutableState<Object>) this.scope).setValue(input);
        this.launcher.L("image/*");
        return nd.a0_2.a;
    }
}
