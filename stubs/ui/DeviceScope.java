/** Stands for Compose's OffsetMapping checks under the name DeviceScope (stand-in): a mapped offset must lie in 0..bound. */
package ui;

public final class DeviceScope {
    private DeviceScope() {
    }

    /** originalToTransformed(offset) gave result, which must lie in 0..transformedLength. */
    public static void validateMapped(int result, int transformedLength, int offset) {
        if (result < 0 || result > transformedLength) {
            throw new IllegalStateException("OffsetMapping.originalToTransformed returned invalid mapping: " + offset + " -> " + result
                    + " is not in range of transformed text [0, " + transformedLength + "]");
        }
    }

    /** transformedToOriginal(offset) gave result, which must lie in 0..originalLength. */
    public static void validateUnmapped(int result, int originalLength, int offset) {
        if (result < 0 || result > originalLength) {
            throw new IllegalStateException("OffsetMapping.transformedToOriginal returned invalid mapping: " + offset + " -> " + result
                    + " is not in range of original text [0, " + originalLength + "]");
        }
    }
}
