/*
 * Builds a lookup table indexed by NativeProcessor ordinal for switch statements: NATIVE maps to 1
 * and every other constant stays 0. If the NATIVE constant is missing at run time, the error is
 * ignored and the table stays all zeros.
 */
package agent.workflow;

import agent.NativeProcessor;

public abstract class NativeModeSwitchMap {
    public static final int[] $SwitchMap$agent$NativeProcessor;

    static {
        int[] values = new int[NativeProcessor.values().length];
        try {
            values[NativeProcessor.NATIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$agent$NativeProcessor = values;
    }
}
