/*
 * Failure variant of AnswerRequest carrying a DefinitionListResult code, a message and an optional
 * Recovery. Instances compare as values.
 */
package com.ralbetro.mca;

import ee.l_2;
import util.HashUtils;

public final class FailedState implements AnswerRequest {
    /**
     * equals compares this field with !=, so two codes match only when they are the same instance.
     */
    public final DefinitionListResult code;
    public final String message;
    public final Recovery recovery;

    public FailedState(DefinitionListResult code, String message, Recovery recovery) {
        l_2.i("code", code);
        l_2.i("message", message);
        this.code = code;
        this.message = message;
        this.recovery = recovery;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailedState)) {
            return false;
        }
        FailedState failedState = (FailedState) other;
        if (this.code != failedState.code) {
            return false;
        }
        if (!l_2.e(this.message, failedState.message)) {
            return false;
        }
        return l_2.e(this.recovery, failedState.recovery);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hash = HashUtils.hashString(this.code.hashCode() * 31, 31, this.message);
        Recovery recovery = this.recovery;
        // A null recovery adds 0, so two failures with the same code and message and no recovery
        // hash alike.
        return hash + (recovery == null ? 0 : recovery.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        // Prints as Failed(...), not FailedState(...).
        return "Failed(code=" + this.code + ", message=" + this.message + ", recovery=" + this.recovery + ")";
    }
}
