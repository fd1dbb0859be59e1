package app.sheets;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Two of ImageWorkspaceScreenContent's actions over a pair of its states, picked by kind:
 * <ul>
 * <li>8, clear selection: both id sets it captured (the selected images and the expanded one, each a
 * Set of image ids as StateUpdater kinds 7 and 11 write them) become empty;</li>
 * <li>9, the action banner's open-detail: the detail panel's flag (the state that selects DetailPanel,
 * which ChatScreenActionLambda 25 also sets) turns true. The count state it also captures is left as
 * it is: nothing in the tree says what opening the detail writes there.</li>
 * </ul>
 */
public final class StateUpdaterPair implements kotlin.jvm.functions.Function0<Object> {
    public final MutableState first;
    public final MutableState second;
    public final int kind;

    public StateUpdaterPair(MutableState first, MutableState second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 9) {
            this.first.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }
        this.first.setValue(java.util.Collections.emptySet());
        this.second.setValue(java.util.Collections.emptySet());
        return Unit.INSTANCE;
    }
}
