package chat;

/**
 * A checkbox's change callback over the state it shows (kind 11: com.ralbetro.mca.ProgressCallback kind 17's
 * "chat components only" box): the checked value becomes the state's value.
 */
public final class CheckToggle implements app.callbacks.UnaryFunction {
    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    public CheckToggle(int kind, androidx.compose.runtime.MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object checked) {
        this.state.setValue(checked);
        return kotlin.Unit.INSTANCE;
    }
}
