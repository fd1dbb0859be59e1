/*
 * Builds, at class load, an int array with one slot per RuntimeKind constant. Slot 4 is set to 1
 * after RuntimeKind.X is read; a NoSuchFieldError there leaves every slot at 0.
 */
package com.ralbetro.mca;

import runtime.RuntimeKind;
import runtime.RuntimeOption;

// Switch table mapping RuntimeKind ordinals to case labels.
public abstract class RuntimeSwitchMap {
    public static final int[] $SwitchMap$runtime$RuntimeKind;

    static {
        int[] ordinals = new int[RuntimeKind.values().length];
        try {
            RuntimeOption option = RuntimeKind.X;
            ordinals[4] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$runtime$RuntimeKind = ordinals;
    }
}
