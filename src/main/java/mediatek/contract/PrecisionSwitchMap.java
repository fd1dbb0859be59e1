/*
 * Builds a table indexed by position among the Precision constants and sized to
 * Precision.values(); the static block writes 1, 2 and 3 into slots 0, 1 and 2, and any other slot
 * stays 0.
 */
package mediatek.contract;

public abstract class PrecisionSwitchMap {
    public static final int[] $SwitchMap$mediatek$contract$Precision;

    static {
        int[] mapping = new int[Precision.values().length];
        try {
            Precision precision = Precision.FLOAT32;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            Precision precision = Precision.FLOAT32;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            Precision precision = Precision.FLOAT32;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$mediatek$contract$Precision = mapping;
    }
}
