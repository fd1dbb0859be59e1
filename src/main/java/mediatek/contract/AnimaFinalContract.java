/*
 * Pairs a GraphContract with three required strings. Only the strings are checked for null at
 * construction; graph is stored as given.
 */
package mediatek.contract;

public final class AnimaFinalContract {
    public final GraphContract graph;
    public final String hiddenInput;
    public final String finalModulationInput;
    public final String flowPredictionOutput;
public AnimaFinalContract(GraphContract graph, String hiddenInput, String finalModulationInput, String flowPredictionOutput) {
        // Each check throws at construction if its argument is null and names the parameter. No
        // other validation happens, so empty strings are accepted.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hiddenInput, "hiddenInput");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(finalModulationInput, "finalModulationInput");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flowPredictionOutput, "flowPredictionOutput");
        this.graph = graph;
        this.hiddenInput = hiddenInput;
        this.finalModulationInput = finalModulationInput;
        this.flowPredictionOutput = flowPredictionOutput;
    }
    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AnimaFinalContract)) return false;
        AnimaFinalContract that = (AnimaFinalContract) other;
        // Uses a null-safe comparison, so two instances with null graphs and equal strings are
        // equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.graph, that.graph)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.hiddenInput, that.hiddenInput)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.finalModulationInput, that.finalModulationInput)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.flowPredictionOutput, that.flowPredictionOutput)) return false;
        return true;
    }
    @Override public final int hashCode() {
        int __result = 0;
        // Folds graph and then the three strings in declaration order. graph is dereferenced here,
        // so hashing needs a non-null graph even though equals tolerates null.
        __result = __result * 31 + this.graph.hashCode();
        __result = __result * 31 + this.hiddenInput.hashCode();
        __result = __result * 31 + this.finalModulationInput.hashCode();
        __result = __result * 31 + this.flowPredictionOutput.hashCode();
        return __result;
    }
    @Override public final String toString() {
        // The last field and the closing parenthesis are handed to a shared formatter rather than
        // appended inline. The label keeps the same longer prefix used by the other contract
        // classes.
        return app.runtime3.StringFormatter.finishWithTwoStrings(new java.lang.StringBuilder("MediaTekAnimaFinalContract(graph=").append(this.graph).append(", hiddenInput=").append(this.hiddenInput).append(", finalModulationInput="), this.finalModulationInput, ", flowPredictionOutput=", this.flowPredictionOutput, ")");
    }
}
