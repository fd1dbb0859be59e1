package app.terminal;

import androidx.compose.runtime.Composer;

/** The restart block of TerminalScreen.ItemList: reruns it with the lines and size it was composed with. */
public final class OutputListRestartLambda implements app.callbacks.BinaryFunction {
    public final java.util.ArrayList lines;
    public final float listWeight;
    public final int changed;

    public OutputListRestartLambda(java.util.ArrayList lines, float listWeight, int changed) {
        this.lines = lines;
        this.listWeight = listWeight;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        TerminalScreen.ItemList(this.lines, this.listWeight, (Composer) composer,
                androidx.compose.runtime.s_2.R(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
