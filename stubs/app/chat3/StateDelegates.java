/** Stands for Compose's State/MutableState property delegates (SnapshotStateKt getValue/setValue; hands on to the Compose stand-in's State). */
package app.chat3;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class StateDelegates {
    private StateDelegates() {
    }

    /** `val x by state`: the state's current value; the property only names the delegate. */
    public static Object getValue(Object state, Object property) {
        return ((State) state).getValue();
    }

    /** `var x by state`: writes the value into the state. */
    @SuppressWarnings("unchecked")
    public static void setValue(Object state, Object property, Object value) {
        ((MutableState<Object>) state).setValue(value);
    }
}
