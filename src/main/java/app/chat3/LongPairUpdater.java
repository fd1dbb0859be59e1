package app.chat3;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * The image library's date-range callback (ImageWorkspaceScreenContent, kind 1): the range's start and end
 * (epoch milliseconds, null when open) go into the two range states, in that order.
 */
public final class LongPairUpdater implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MutableState startState;
    public final MutableState endState;
    public final int kind;

    public LongPairUpdater(MutableState startState, MutableState endState, int kind) {
        this.startState = startState;
        this.endState = endState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object start, Object end) {
        this.startState.setValue((Long) start);
        this.endState.setValue((Long) end);
        return Unit.INSTANCE;
    }
}
