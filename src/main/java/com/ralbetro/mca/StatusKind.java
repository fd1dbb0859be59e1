package com.ralbetro.mca;

/**
 * A status with six kinds. Worked out from EnumSwitchMaps, its only caller, which maps six
 * ordinals to case labels and reads the companion; nothing names the constants, so they stand in
 * the order of a job's life.
 */
public enum StatusKind {
    IDLE,
    QUEUED,
    RUNNING,
    SUCCEEDED,
    FAILED,
    CANCELLED;

    public static final EnumCompanion Companion = new EnumCompanion();
}
