/*
 * Mutable holder for one streamed tool call at a given output index: item id, call id and name
 * start empty, the argument text grows in a single StringBuilder, and a flag marks completion.
 */
package com.ralbetro.mca;

public final class ResponsesToolAccumulator {
    public final int outputIndex;
    public String itemId;
    public String callId;
    public String name;
    public final StringBuilder arguments;
    public boolean complete;

    public ResponsesToolAccumulator(int outputIndex) {
        this.outputIndex = outputIndex;
        // Empty strings rather than null let equals and hashCode call methods on these fields
        // before any value is set.
        this.itemId = "";
        this.callId = "";
        this.name = "";
        this.arguments = new StringBuilder();
        this.complete = false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResponsesToolAccumulator)) return false;
        ResponsesToolAccumulator that = (ResponsesToolAccumulator) other;
        // StringBuilder does not override equals or hashCode, so two holders with the same
        // argument text but different builders are unequal and usually hash apart.
        return this.outputIndex == that.outputIndex
                && this.itemId.equals(that.itemId)
                && this.callId.equals(that.callId)
                && this.name.equals(that.name)
                && this.arguments.equals(that.arguments)
                && this.complete == that.complete;
    }

    @Override
    public int hashCode() {
        // Every field except outputIndex can change, so the hash shifts as the call fills in.
        int result = Integer.hashCode(outputIndex);
        result = result * 31 + itemId.hashCode();
        result = result * 31 + callId.hashCode();
        result = result * 31 + name.hashCode();
        result = result * 31 + arguments.hashCode();
        result = result * 31 + Boolean.hashCode(complete);
        return result;
    }

    @Override
    public String toString() {
        return "ResponsesToolAccumulator(outputIndex=" + outputIndex
                + ", itemId=" + itemId
                + ", callId=" + callId
                + ", name=" + name
                + ", arguments=" + arguments
                + ", complete=" + complete + ")";
    }
}
