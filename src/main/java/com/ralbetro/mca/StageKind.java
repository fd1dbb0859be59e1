package com.ralbetro.mca;

/**
 * A stage with five kinds. Worked out from EnumSwitchMaps, its only caller, which maps five
 * ordinals to case labels and reads the companion; nothing names the constants, so they stand in
 * the order of a download-and-load run.
 */
public enum StageKind {
    PREPARING,
    DOWNLOADING,
    VERIFYING,
    LOADING,
    DONE;

    public static final EnumCompanion Companion = new EnumCompanion();
}
