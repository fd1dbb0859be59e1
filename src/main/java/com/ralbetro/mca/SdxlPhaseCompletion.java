/*
 * Immutable wrapper around a non-null SdxlImagePhaseResult; two completions are equal exactly when
 * their results are equal.
 */
package com.ralbetro.mca;

import runtime.Intrinsics;

public final /* data */ class SdxlPhaseCompletion {
    public final SdxlImagePhaseResult result;

    public SdxlPhaseCompletion(SdxlImagePhaseResult arg) {
        super();
        Intrinsics.checkNotNullParameter("result", arg);
        this.result = arg;
    }

    public final SdxlImagePhaseResult getResult() {
        return this.result;
    }

    public final boolean equals(Object arg) {
        if (this == arg) return true;
        if (!(arg instanceof SdxlPhaseCompletion)) return false;
        if (Intrinsics.areEqual(this.result, ((SdxlPhaseCompletion) arg).result)) {
        }
        else {
            return false;
        }
        return true;
    }

    /**
     * Adds Boolean.hashCode(true), 1231, after scaling the result hash: a result hash of 0 gives
     * 1231, and 1 gives 1262.
     */
    public final int hashCode() {
        // The process death flag is always true.
        return (((this.result.hashCode()) * 31) + (Boolean.hashCode(true)));
    }

    public final String toString() {
        // processDeathConfirmed is a constant in the text, not a field.
        return "SdxlPhaseCompletion(result=" + this.result + ", processDeathConfirmed=true)";
    }
}
