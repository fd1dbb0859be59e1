/*
 * When called with no arguments, combines a stored action with a change to a MutableState flag,
 * and the kind chooses the change and its order. Most kinds store false, either directly or
 * through AgentScreens.setState, AssistantEditor.setStateValue or MaintenanceScreenKt.setVisible,
 * before or after calling the action; kinds 16 and 17 store null instead. Kind 4 runs the action
 * only when AssistantEditor.readBooleanState returns false. Kind 26 either clears a set flag or
 * runs the action, and the default is a two-press confirm. b returns nd.a0_2.a in every case.
 */
package app.agent.ui2;

import app.maintenance.MaintenanceScreenKt;
import app.chat3.AssistantEditor;

public final class FlagResetAction implements app.callbacks.ValueSupplier {
    public final int kind;
    public final de.a_2 action;
    /**
     * Kinds 26 and the default unbox getValue() as a Boolean, so for them the state must hold a
     * non-null Boolean; kinds 16 and 17 write null.
     */
    public final androidx.compose.runtime.MutableState state;

    public FlagResetAction(de.a_2 action, androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            // Kinds 0, 5 to 9, 11 to 25 and 27 change the state before the action, so an action
            // that reads the flag sees the new value. Kinds 1 to 3 and 10 call the action first,
            // so if it throws, the flag is left unchanged.
            case 0:
                AgentScreens.setState(this.state, false);
                this.action.b();
                break;
            case 1:
                this.action.b();
                Boolean bool = Boolean.FALSE;
                this.state.setValue(bool);
                break;
            case 2:
                this.action.b();
                Boolean bool2 = Boolean.FALSE;
                this.state.setValue(bool2);
                break;
            case 3:
                this.action.b();
                Boolean bool3 = Boolean.FALSE;
                this.state.setValue(bool3);
                break;
            case 4:
                if (!AssistantEditor.readBooleanState(this.state)) {
                    this.action.b();
                    break;
                }
                break;
            case 5:
                AssistantEditor.setStateValue(this.state, false);
                this.action.b();
                break;
            case 6:
                AssistantEditor.setStateValue(this.state, false);
                this.action.b();
                break;
            case 7:
                AssistantEditor.setStateValue(this.state, false);
                this.action.b();
                break;
            case 8:
                AssistantEditor.setStateValue(this.state, false);
                this.action.b();
                break;
            case 9:
                AssistantEditor.setStateValue(this.state, false);
                this.action.b();
                break;
            case 10:
                this.action.b();
                Boolean bool4 = Boolean.FALSE;
                this.state.setValue(bool4);
                break;
            case 11:
                this.state.setValue(Boolean.FALSE);
                this.action.b();
                break;
            case 12:
                this.state.setValue(Boolean.FALSE);
                this.action.b();
                break;
            case 13:
                this.state.setValue(Boolean.FALSE);
                this.action.b();
                break;
            case 14:
                this.state.setValue(Boolean.FALSE);
                this.action.b();
                break;
            case 15:
                this.state.setValue(Boolean.FALSE);
                this.action.b();
                break;
            case 16:
                // Stores null rather than FALSE, leaving no Boolean in the state; only kinds 16
                // and 17 do this.
                this.state.setValue(null);
                this.action.b();
                break;
            case 17:
                this.state.setValue(null);
                this.action.b();
                break;
            case 18:
                this.state.setValue(Boolean.FALSE);
                this.action.b();
                break;
            case 19:
                MaintenanceScreenKt.setVisible(this.state, false);
                this.action.b();
                break;
            case 20:
                MaintenanceScreenKt.setVisible(this.state, false);
                this.action.b();
                break;
            case 21:
                MaintenanceScreenKt.setVisible(this.state, false);
                this.action.b();
                break;
            case 22:
                this.state.setValue(Boolean.FALSE);
                this.action.b();
                break;
            case 23:
                this.state.setValue(Boolean.FALSE);
                this.action.b();
                break;
            case 24:
                this.state.setValue(Boolean.FALSE);
                this.action.b();
                break;
            case 25:
                this.state.setValue(Boolean.FALSE);
                this.action.b();
                break;
            case 26:
                androidx.compose.runtime.MutableState mutableState = this.state;
                // While the flag is set, only clear it; otherwise run the action.
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(Boolean.FALSE);
                    break;
                } else {
                    this.action.b();
                    break;
                }
            case 27:
                this.state.setValue(Boolean.FALSE);
                this.action.b();
                break;
            default:
                // Starting from false, the first call stores TRUE and returns. The second call
                // sees TRUE, stores FALSE and runs the action, which leaves the state ready for
                // the next pair of presses.
                androidx.compose.runtime.MutableState mutableState2 = this.state;
                // Second press confirms: clear the flag and run the action; first press only sets it.
                if (((Boolean) mutableState2.getValue()).booleanValue()) {
                    mutableState2.setValue(Boolean.FALSE);
                    this.action.b();
                    break;
                } else {
                    mutableState2.setValue(Boolean.TRUE);
                    break;
                }
        }
        return nd.a0_2.a;
    }
}
