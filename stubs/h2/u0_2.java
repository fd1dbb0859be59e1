/** Stands for Compose's MeasureScope under its short name (stand-in). */
package h2;

public interface u0_2 extends g3.c_2 {
    /** layout(width, height, alignmentLines, placementBlock). */
    default t0_2 i(int width, int height, java.util.Map alignmentLines, Object placementBlock) {
        return new t0_2(width, height, placementBlock);
    }
}
