/*
 * The result of deciding whether a recovery attempt may go ahead. It holds the verdict, the
 * updated attempt count and the name of the terminal stage. It is an immutable value with
 * field-by-field equality and hashing.
 */
package com.ralbetro.mca;

import app.chat3.ComposeUtilsKt;
import app.metadata.MetadataUtils;

public final class RecoveryAttemptDecision {
    public final boolean canRecover;
    public final int nextAttempts;
    public final String terminalStage;

    /**
     * The constructor checks nothing. equals and hashCode call methods on terminalStage directly,
     * so comparing or hashing needs it to be non-null.
     */
    public RecoveryAttemptDecision(String terminalStage, int nextAttempts, boolean canRecover) {
        this.canRecover = canRecover;
        this.nextAttempts = nextAttempts;
        this.terminalStage = terminalStage;
    }

    public boolean equals(Object other) {
        if (this != other) {
            // The cheap boolean and int checks run before the string comparison.
            return (other instanceof RecoveryAttemptDecision) && this.canRecover == ((RecoveryAttemptDecision) other).canRecover && this.nextAttempts == ((RecoveryAttemptDecision) other).nextAttempts && this.terminalStage.equals(((RecoveryAttemptDecision) other).terminalStage);
        }
        return true;
    }

    public int hashCode() {
        // For example, canRecover true, whose Boolean.hashCode is 1231, gives 1231 * 31.
        // nextAttempts is then folded in with multiplier 31, and terminalStage.hashCode() is added
        // last.
        return this.terminalStage.hashCode() + ComposeUtilsKt.hashCombine(this.nextAttempts, Boolean.hashCode(this.canRecover) * 31, 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("RecoveryAttemptDecision(canRecover=");
        sb.append(this.canRecover);
        sb.append(", nextAttempts=");
        sb.append(this.nextAttempts);
        sb.append(", terminalStage=");
        return MetadataUtils.appendTwo(sb, this.terminalStage, ")");
    }
}
