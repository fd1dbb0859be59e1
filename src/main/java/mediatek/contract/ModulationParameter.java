/*
 * One implementation of StepParameter that holds a block index and a segment index as plain ints,
 * with value-based equality.
 */
package mediatek.contract;

public final class ModulationParameter implements StepParameter {
    public final int block;
    public final int segment;
public ModulationParameter(int block, int segment) {
        this.block = block;
        this.segment = segment;
    }
    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ModulationParameter)) return false;
        ModulationParameter that = (ModulationParameter) other;
        if ((this.block != that.block)) return false;
        if ((this.segment != that.segment)) return false;
        return true;
    }
    @Override public final int hashCode() {
        int __result = 0;
        // Worked example: block 2 and segment 3 give (0*31+2)*31+3 = 65. Swapping them to block 3
        // and segment 2 gives 95, so the order of the pair matters.
        __result = __result * 31 + Integer.hashCode(this.block);
        __result = __result * 31 + this.segment;
        return __result;
    }
    @Override public final String toString() {
        // Renders as Modulation(block=..., segment=...), not the class name.
        return app.runtime3.StringFormatter.formatIntPair(this.block, "Modulation(block=", ", segment=", ")", this.segment);
    }
}
