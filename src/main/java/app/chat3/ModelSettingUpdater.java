/*
 * Forwards an item's id, a Boolean and the latest text of a MutableState to a three-argument
 * callback each time b is invoked, then returns nd.a0_2.a.
 */
package app.chat3;

import androidx.compose.runtime.MutableState;

/**
 * Calls the callback with the item id, a flag and the current text of the state.
 * Case 0 passes true; the other cases pass false.
 */
public final class ModelSettingUpdater implements app.callbacks.ValueSupplier {
    /**
     * A value of 0 sends TRUE. A value of 1, or any other value, sends FALSE through branches that
     * are otherwise identical.
     */
    public final int caseIndex;
    public final de.o_2 callback;
    public final ChatImageActionDraftUi payloadUi;
    public final MutableState mutableState;

    public ModelSettingUpdater(de.o_2 callback, ChatImageActionDraftUi payloadUi, MutableState valueState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.payloadUi = payloadUi;
        this.mutableState = valueState;
    }

    @Override
    public final Object b() {
        nd.a0_2 unit = nd.a0_2.a;
        switch (this.caseIndex) {
            case 0: {
                de.o_2 action = this.callback;
                ChatImageActionDraftUi content = this.payloadUi;
                String id = content.id;
                Boolean flag = Boolean.TRUE;
                // The state is read when b runs, not at construction, so the callback gets the
                // current text. A non-String value throws ClassCastException, while null is passed
                // on as null.
                String value = (String) this.mutableState.getValue();
                action.f(id, flag, value);
                break;
            }
            case 1: {
                de.o_2 action = this.callback;
                ChatImageActionDraftUi content = this.payloadUi;
                String id = content.id;
                Boolean flag = Boolean.FALSE;
                String value = (String) this.mutableState.getValue();
                action.f(id, flag, value);
                break;
            }
            default: {
                de.o_2 action = this.callback;
                ChatImageActionDraftUi content = this.payloadUi;
                String id = content.id;
                Boolean flag = Boolean.FALSE;
                String value = (String) this.mutableState.getValue();
                action.f(id, flag, value);
                break;
            }
        }
        return unit;
    }
}
