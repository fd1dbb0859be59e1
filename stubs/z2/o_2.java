/** Stands for Compose's OffsetMapping under its short name (stand-in): r = originalToTransformed, j = transformedToOriginal. */
package z2;

public interface o_2 extends app.input.PositionMapping, input.OffsetMapping {
    /** originalToTransformed (identity unless a class says otherwise). */
    default int r(int offset) {
        return offset;
    }

    /** transformedToOriginal (identity unless a class says otherwise). */
    default int j(int offset) {
        return offset;
    }

    /** originalToTransformed under input.OffsetMapping's name. */
    @Override
    default int toTransformed(int offset) {
        return r(offset);
    }
}
