package app.selection;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

/**
 * The answer of ImageWorkspaceScreenContent's selection dialog (kind 7; the dialog shows expandState's set). READING (the
 * screen is built by nobody and its names are the renamer's): the chosen value goes to the primary action and the
 * selection closes (expandState cleared, as the dialog's own close, ChatScreenActionLambda 26). The secondary action
 * and the other three states are captured as the screen passes them, with no role read from any caller.
 */
public final class SelectionHandler implements app.callbacks.UnaryFunction {
    public final Function1 onPrimaryAction;
    public final Function1 onSecondaryAction;
    public final MutableState expandedState;
    public final MutableState selectedState;
    public final MutableState expandState;
    public final MutableState visibleState;
    public final int kind;

    public SelectionHandler(Function1 onPrimaryAction, Function1 onSecondaryAction, MutableState expandedState, MutableState selectedState,
            MutableState expandState, MutableState visibleState, int kind) {
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.expandedState = expandedState;
        this.selectedState = selectedState;
        this.expandState = expandState;
        this.visibleState = visibleState;
        this.kind = kind;
    }

    @Override
    public Object c(Object result) {
        this.onPrimaryAction.invoke(result);
        this.expandState.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
