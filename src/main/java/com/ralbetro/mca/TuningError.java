package com.ralbetro.mca;

/**
 * Why a stage of the candidate tuning stopped on a candidate: the label the tuning status shows
 * ahead of the verified count ("label：已验证 3/8；stage · candidate", StateUpdateLambda2's
 * stage-failure update, the one place that reads it).
 */
public final class TuningError {
    public final String label;

    public TuningError(String label) {
        ee.l_2.i("label", label);
        this.label = label;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof TuningError && this.label.equals(((TuningError) other).label);
    }

    @Override
    public final int hashCode() {
        return this.label.hashCode();
    }

    @Override
    public final String toString() {
        return "TuningError(label=" + this.label + ")";
    }
}
