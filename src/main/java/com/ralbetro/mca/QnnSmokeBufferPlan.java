/*
 * Immutable pair of input and output lists whose equals and hashCode compare both lists by
 * content.
 */
package com.ralbetro.mca;

import java.util.ArrayList;

public final class QnnSmokeBufferPlan {
    public final ArrayList inputs;
    public final ArrayList outputs;
    public QnnSmokeBufferPlan(ArrayList arrayList, ArrayList arrayList2) {
        this.inputs = arrayList;
        this.outputs = arrayList2;
    }

    /**
     * The same reference is equal at once. Otherwise both the inputs and the outputs must be
     * equal, and inputs are compared first.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof QnnSmokeBufferPlan)) {
                return false;
            }
            QnnSmokeBufferPlan qnnSmokeBufferPlan = (QnnSmokeBufferPlan) obj;
            if (!this.inputs.equals(qnnSmokeBufferPlan.inputs) || !this.outputs.equals(qnnSmokeBufferPlan.outputs)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // This matches the usual fold of inputs then outputs. For example, list hashes 2 and 5
        // give 2 * 31 + 5 = 67.
        return this.outputs.hashCode() + (this.inputs.hashCode() * 31);
    }

    public String toString() {
        return "QnnSmokeBufferPlan(inputs=" + this.inputs + ", outputs=" + this.outputs + ")";
    }
}
