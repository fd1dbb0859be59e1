/*
 * Plans one chunk with a variant and graph id, the start and count of the blocks it covers, an
 * input count and scale, an output element count and scale, a final-chunk flag, and its slots. The
 * constructor takes a SlotList but stores it in a field of type List. Equality and hashing cover
 * all ten fields.
 */
package mediatek.contract;

import app.chat3.ComposeUtilsKt;
import ee.l_2;
import app.runtime3.StringFormatter;
import java.util.List;
import lists.SlotList;
import app.tasks.Formatter;
import support.HashUtils;

public final class NpugChunkPlan {

    public final String variantId;
    public final String graphId;
    public final int blockStart;
    public final int blockCount;
    public final int inputCount;
    public final double inputScale;
    public final long outputElementCount;
    public final double outputScale;
    public final boolean finalChunk;
    public final List slots;

    /**
     * Fields are not checked against each other, so a blockCount of 0 or any blockStart is stored
     * as given.
     */
    public NpugChunkPlan(String variantId, String graphId, int blockStart, int blockCount, int inputCount, double inputScale, long outputElementCount, double outputScale, boolean finalChunk, SlotList slots) {
        l_2.i("variantId", variantId);
        l_2.i("graphId", graphId);
        l_2.i("slots", slots);
        this.variantId = variantId;
        this.graphId = graphId;
        this.blockStart = blockStart;
        this.blockCount = blockCount;
        this.inputCount = inputCount;
        this.inputScale = inputScale;
        this.outputElementCount = outputElementCount;
        this.outputScale = outputScale;
        this.finalChunk = finalChunk;
        this.slots = slots;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NpugChunkPlan)) {
            return false;
        }
        NpugChunkPlan npugChunkPlan = (NpugChunkPlan) o;
        // Stops at the first differing field. inputScale and outputScale use Double.compare, so
        // NaN matches NaN and 0.0 differs from -0.0.
        if (!l_2.e(this.variantId, npugChunkPlan.variantId) || !l_2.e(this.graphId, npugChunkPlan.graphId) || this.blockStart != npugChunkPlan.blockStart || this.blockCount != npugChunkPlan.blockCount || this.inputCount != npugChunkPlan.inputCount || Double.compare(this.inputScale, npugChunkPlan.inputScale) != 0 || this.outputElementCount != npugChunkPlan.outputElementCount || Double.compare(this.outputScale, npugChunkPlan.outputScale) != 0 || this.finalChunk != npugChunkPlan.finalChunk || !l_2.e(this.slots, npugChunkPlan.slots)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds variantId, graphId, the three ints, inputScale, outputElementCount, outputScale
        // and finalChunk with multiplier 31, then adds the slots' hash unmultiplied. variantId and
        // slots must be non-null here.
        return this.slots.hashCode() + HashUtils.mixBoolean(StringFormatter.mixDouble(this.outputScale, HashUtils.mixLong(this.outputElementCount, StringFormatter.mixDouble(this.inputScale, ComposeUtilsKt.hashCombine(this.inputCount, ComposeUtilsKt.hashCombine(this.blockCount, ComposeUtilsKt.hashCombine(this.blockStart, HashUtils.mixString(this.variantId.hashCode() * 31, 31, this.graphId), 31), 31), 31), 31), 31), 31), 31, this.finalChunk);
    }

    @Override
    public final String toString() {
        // The label differs from the class name. A single helper call appends outputElementCount
        // together with the label that comes before outputScale.
        StringBuilder sb = HashUtils.startBuilder("MediaTekNpugChunkPlan(variantId=", this.variantId, ", graphId=", this.graphId, ", blockStart=");
        StringFormatter.appendInts(sb, this.blockStart, ", blockCount=", this.blockCount, ", inputCount=");
        sb.append(this.inputCount);
        sb.append(", inputScale=");
        sb.append(this.inputScale);
        Formatter.appendLong(this.outputElementCount, ", outputElementCount=", ", outputScale=", sb);
        return sb.append(this.outputScale).append(", finalChunk=").append(this.finalChunk).append(", slots=").append(this.slots).append(")").toString();
    }

}
