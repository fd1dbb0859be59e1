package screens;

/**
 * The button action of com.ralbetro.mca.ProgressCallback kind 28 (the textual inversion pick): onPick gets the three
 * states' current values, read at the click (kind 0).
 */
public final class PickAction implements functions.NullaryFunction<Object> {
    public final app.callbacks.TernaryFunction onPick;
    public final androidx.compose.runtime.MutableState first;
    public final androidx.compose.runtime.MutableState second;
    public final androidx.compose.runtime.MutableState third;
    public final int kind;

    public PickAction(app.callbacks.TernaryFunction onPick, androidx.compose.runtime.MutableState first,
            androidx.compose.runtime.MutableState second, androidx.compose.runtime.MutableState third, int kind) {
        this.onPick = onPick;
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.onPick.apply(this.first.getValue(), this.second.getValue(), this.third.getValue());
    }
}
