/*
 * Holds the wiring of one numbered block: its graph plus the names of its hidden, context and
 * modulation inputs and its hidden output. Equality, hashing and text all cover the same six
 * fields, so two contracts built from equal parts are interchangeable in sets and as map keys.
 */
package mediatek.contract;

import java.util.ArrayList;
import java.util.Objects;

public final class AnimaBlockContract {

    public final int index;

    public final GraphContract graph;

    public final String hiddenInput;

    public final String contextInput;

    /**
     * Stored as passed, not copied, so changing the list afterwards changes equals and hashCode
     * results; list equality also makes element order significant.
     */
    public final ArrayList modulationInputs;

    public final String hiddenOutput;

    public AnimaBlockContract(int index, GraphContract graph, String hiddenInput, String contextInput, ArrayList modulationInputs, String hiddenOutput) {
        this.index = index;
        this.graph = graph;
        this.hiddenInput = hiddenInput;
        this.contextInput = contextInput;
        this.modulationInputs = modulationInputs;
        this.hiddenOutput = hiddenOutput;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnimaBlockContract)) {
            return false;
        }
        AnimaBlockContract that = (AnimaBlockContract) other;
        return index == that.index
                && graph.equals(that.graph)
                && Objects.equals(hiddenInput, that.hiddenInput)
                && Objects.equals(contextInput, that.contextInput)
                && modulationInputs.equals(that.modulationInputs)
                && Objects.equals(hiddenOutput, that.hiddenOutput);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold in field order over the same fields equals compares, so
        // equal contracts always hash equally.
        int result = Integer.hashCode(index);
        result = result * 31 + graph.hashCode();
        result = result * 31 + hiddenInput.hashCode();
        result = result * 31 + contextInput.hashCode();
        result = result * 31 + modulationInputs.hashCode();
        return result * 31 + hiddenOutput.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label differs from the class name, so search logs for
        // MediaTekAnimaBlockContract rather than AnimaBlockContract.
        StringBuilder builder = new StringBuilder("MediaTekAnimaBlockContract(index=");
        builder.append(index);
        builder.append(", graph=");
        builder.append(graph);
        builder.append(", hiddenInput=");
        builder.append(hiddenInput);
        builder.append(", contextInput=");
        builder.append(contextInput);
        builder.append(", modulationInputs=");
        return builder.append(modulationInputs).append(", hiddenOutput=").append(hiddenOutput).append(")").toString();
    }
}
