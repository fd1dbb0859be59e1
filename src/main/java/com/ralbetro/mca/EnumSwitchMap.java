/*
 * Builds, once at class initialization, a lookup table that turns a CompletionMode ordinal into a
 * 1-based case number for switch statements.
 */
package com.ralbetro.mca;

// Maps CompletionMode ordinals to switch case labels.
public abstract class EnumSwitchMap {
    /**
     * Indexed by ordinal: ordinals 0–3 map to 1–4, and any further slot keeps the array default of
     * 0.
     */
    public static final int[] $SwitchMap$com$ralbetro$mca$CompletionMode;

    static {
        // The array is sized from values(), but indexes 0–3 are written directly, so
        // initialization needs at least four constants.
        int[] switchMap = new int[CompletionMode.values().length];
        // Each assignment sits in its own try, so a NoSuchFieldError in one leaves the other
        // entries in place.
        try {
            CompletionMode mode = CompletionMode.COMPLETE_LOCALLY;
            switchMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            CompletionMode mode = CompletionMode.COMPLETE_LOCALLY;
            switchMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            CompletionMode mode = CompletionMode.COMPLETE_LOCALLY;
            switchMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            CompletionMode mode = CompletionMode.COMPLETE_LOCALLY;
            switchMap[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$ralbetro$mca$CompletionMode = switchMap;
    }
}
