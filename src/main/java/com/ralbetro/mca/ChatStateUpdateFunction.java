/*
 * Transforms a SettingsOperationFields value for one LocalDataOperation, returning either a copy
 * whose settingsOperations has been rebuilt through SettingsOperationState.copy$default or the
 * very object it was given.
 */
package com.ralbetro.mca;

public final class ChatStateUpdateFunction implements app.callbacks.UnaryFunction {
    public final int mode;
    public final LocalDataOperation expectedValue;

    public ChatStateUpdateFunction(LocalDataOperation expectedValue, int mode) {
        this.mode = mode;
        this.expectedValue = expectedValue;
    }

    // Mode 0 sets the cleanup state; the other modes clear it only while it still matches.
    @Override
    public final Object c(Object obj) {
        int mode = this.mode;
        SettingsOperationFields state = (SettingsOperationFields) obj;
        switch (mode) {
            case 0:
                ee.l_2.i("state", state);
                // Mode 0 puts expectedValue in the first argument of copy$default without looking
                // at the current cleanup value, so it overwrites whatever is there.
                return SettingsOperationFields.withSettingsOperations(state,
                        SettingsOperationState.copy$default(state.settingsOperations, expectedValue, null, 2));
            case 1:
                {
                    ee.l_2.i("state", state);
                    SettingsOperationState operationState = state.settingsOperations;
                    // The match uses reference identity: an operation that is equal but a
                    // different object leaves the state untouched and returns the input object
                    // itself.
                    return operationState.cleanup == expectedValue
                            ? SettingsOperationFields.withSettingsOperations(state,
                                    SettingsOperationState.copy$default(operationState, null, null, 2))
                            : state;
                }
            // Any mode other than 0 and 1 behaves exactly like mode 1.
            default:
                {
                    ee.l_2.i("state", state);
                    SettingsOperationState operationState = state.settingsOperations;
                    return operationState.cleanup == expectedValue
                            ? SettingsOperationFields.withSettingsOperations(state,
                                    SettingsOperationState.copy$default(operationState, null, null, 2))
                            : state;
                }
        }
    }
}
