/*
 * Runs one UI action, chosen by kind, that reads or writes a MutableState and hands a value to the
 * stored de.k_2 through its c method. Kinds forward the current state value, or forward a fixed
 * value such as a ScopeKind, ModelSource.LOCAL, null or a string literal, often while setting a
 * Boolean flag in the state just before or just after that call. The state's value must have the
 * type each kind casts it to.
 */
package app.chat3;

import androidx.compose.runtime.MutableState;
import app.ui2.ModelSource;
import com.ralbetro.mca.ScopeKind;

public final class StateActionHandler implements app.callbacks.ValueSupplier {
    public final MutableState state;
    public final de.k_2 onValue;
    public final int kind;

    public StateActionHandler(int i, de.k_2 unaryFun, MutableState mutableState) {
        this.kind = i;
        this.onValue = unaryFun;
        this.state = mutableState;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                // Kinds 0, 1, 2, 11 and 21 forward the state value unchanged apart from the cast.
                // Kind 11 unboxes a Number with intValue, so a Long keeps only its low 32 bits.
                this.onValue.c((String) this.state.getValue());
                return nd.a0_2.a;
            case 1:
                this.onValue.c((SelectionValue) this.state.getValue());
                return nd.a0_2.a;
            case 2:
                this.onValue.c((SelectionValue) this.state.getValue());
                return nd.a0_2.a;
            case 3:
                // The flag is set to false before the callback runs, so a callback that reads the
                // same state already sees false. Kinds 5, 8, 9, 10, 20, 22 and the default keep
                // this order.
                this.state.setValue(Boolean.FALSE);
                this.onValue.c(Boolean.TRUE);
                return nd.a0_2.a;
            case 4:
                this.onValue.c(ah.q_2.l1(((String) this.state.getValue())).toString());
                return nd.a0_2.a;
            case 5:
                this.state.setValue(Boolean.FALSE);
                this.onValue.c(Boolean.TRUE);
                return nd.a0_2.a;
            case 6:
                // This is the reverse of kinds 3 and 5: the callback gets false first and the
                // state becomes true afterwards. Kinds 12 to 18 likewise call first and clear the
                // flag after.
                this.onValue.c(Boolean.FALSE);
                this.state.setValue(Boolean.TRUE);
                return nd.a0_2.a;
            case 7:
                MutableState mutableState = this.state;
                String string = ah.q_2.l1((String) mutableState.getValue()).toString();
                // Only a non-empty result is sent, and the input is reset to "" after the send. If
                // ah.q_2.l1 gives an empty string, nothing is sent and the state keeps its text.
                if (string.length() > 0) {
                    this.onValue.c(string);
                    mutableState.setValue("");
                }
                return nd.a0_2.a;
            case 8:
                this.state.setValue(Boolean.FALSE);
                this.onValue.c(ScopeKind.GLOBAL);
                return nd.a0_2.a;
            case 9:
                this.state.setValue(Boolean.FALSE);
                this.onValue.c(ScopeKind.ASSISTANT);
                return nd.a0_2.a;
            case 10:
                this.state.setValue(Boolean.FALSE);
                this.onValue.c(ScopeKind.CHAT);
                return nd.a0_2.a;
            case 11:
                this.onValue.c(((Number) this.state.getValue()).intValue());
                return nd.a0_2.a;
            case 12:
                this.onValue.c(null);
                this.state.setValue(Boolean.FALSE);
                return nd.a0_2.a;
            case 13:
                this.onValue.c(null);
                this.state.setValue(Boolean.FALSE);
                return nd.a0_2.a;
            case 14:
                this.onValue.c(null);
                this.state.setValue(Boolean.FALSE);
                return nd.a0_2.a;
            case 15:
                this.onValue.c(null);
                this.state.setValue(Boolean.FALSE);
                return nd.a0_2.a;
            case 16:
                this.onValue.c(null);
                this.state.setValue(Boolean.FALSE);
                return nd.a0_2.a;
            case 17:
                this.onValue.c(null);
                this.state.setValue(Boolean.FALSE);
                return nd.a0_2.a;
            case 18:
                this.onValue.c(null);
                this.state.setValue(Boolean.FALSE);
                return nd.a0_2.a;
            case 19:
                String str = (String) this.state.getValue();
                // A null state value, or one for which ah.q_2.J0 returns true, sends nothing.
                if (str != null && (str = ah.q_2.J0(
                        str) ? null : str) != null) {
                    this.onValue.c(str);
                }
                return nd.a0_2.a;
            case 20:
                this.state.setValue(Boolean.FALSE);
                this.onValue.c(ModelSource.LOCAL);
                return nd.a0_2.a;
            case 21:
                this.onValue.c((String) this.state.getValue());
                return nd.a0_2.a;
            case 22:
                this.state.setValue(Boolean.FALSE);
                this.onValue.c("https://code.example/project/repository/blob/master/docs/DONATE.md");
                return nd.a0_2.a;
            default:
                this.state.setValue(Boolean.FALSE);
                this.onValue.c("https://code.example/project/repository");
                return nd.a0_2.a;
        }
    }
}
