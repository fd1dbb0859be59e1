/*
 * Zero-argument callback whose mode, fixed at construction, either writes to or reads from one
 * MutableState. Modes 0, 24 and 25 set the state to null. The default, which covers every mode
 * above 28 and any negative one, sets it to Boolean.FALSE, and these writing modes return
 * nd.a0_2.a. Every other mode returns the current value cast to the type that mode expects, so a
 * value of another type throws ClassCastException at the cast.
 */
package app.chat3;

import androidx.compose.runtime.MutableState;

import kotlin.Pair;

public final class StateValueGetter implements app.callbacks.ValueSupplier {
    /**
     * All modes share this one holder; only the mode decides whether a call reads or writes it.
     */
    public final int mode;
    public final MutableState stateHolder;

    public StateValueGetter(int mode, MutableState mutableState) {
        this.mode = mode;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object b() {
        MutableState mutableState = this.stateHolder;
        switch (this.mode) {
            case 0:
                mutableState.setValue(null);
                return nd.a0_2.a;
            case 1:
                // Boolean reads call getClass on the value, so a null value throws
                // NullPointerException instead of being returned; modes 2, 8 and 13 behave the
                // same way.
                Boolean bool = (Boolean) mutableState.getValue();
                bool.getClass();
                return bool;
            case 2:
                Boolean bool2 = (Boolean) mutableState.getValue();
                bool2.getClass();
                return bool2;
            case 3:
                // String reads pass null through unchanged, as do the Pair, PendingImagePromptJob,
                // Labeled and u2.j0_2 reads.
                return (String) mutableState.getValue();
            case 4:
                return (String) mutableState.getValue();
            case 5:
                return (String) mutableState.getValue();
            case 6:
                return (String) mutableState.getValue();
            case 7:
                return (String) mutableState.getValue();
            case 8:
                Boolean bool3 = (Boolean) mutableState.getValue();
                bool3.getClass();
                return bool3;
            case 9:
                return (String) mutableState.getValue();
            case 10:
                return (String) mutableState.getValue();
            case 11:
                return (String) mutableState.getValue();
            case 12:
                return (String) mutableState.getValue();
            case 13:
                Boolean bool4 = (Boolean) mutableState.getValue();
                bool4.getClass();
                return bool4;
            case 14:
                return (String) mutableState.getValue();
            case 15:
                return (String) mutableState.getValue();
            case 16:
                return (String) mutableState.getValue();
            case 17:
                return (String) mutableState.getValue();
            case 18:
                return (String) mutableState.getValue();
            case 19:
                return (String) mutableState.getValue();
            case 20:
                return (Pair) mutableState.getValue();
            case 21:
                // Any Number becomes a Long through longValue, so an Integer 7 gives 7L and a
                // Double 2.9 gives 2L; a null value throws.
                return Long.valueOf(((Number) mutableState.getValue()).longValue());
            case 22:
                return (PendingImagePromptJob) mutableState.getValue();
            case 23:
                return (Labeled) mutableState.getValue();
            case 24:
                mutableState.setValue(null);
                return nd.a0_2.a;
            case 25:
                mutableState.setValue(null);
                return nd.a0_2.a;
            case 26:
                return (String) mutableState.getValue();
            case 27:
                return (String) mutableState.getValue();
            case 28:
                return (u2.j0_2) mutableState.getValue();
            default:
                mutableState.setValue(Boolean.FALSE);
                return nd.a0_2.a;
        }
    }
}
