package com.ralbetro.mca;

/**
 * How a request is completed. Worked out from EnumSwitchMap, its only caller: it names
 * COMPLETE_LOCALLY and maps four constants to case labels 1 to 4. Nothing in the tree names the
 * other three, so they stand here by what the local one is set against.
 */
public enum CompletionMode {
    COMPLETE_LOCALLY,
    COMPLETE_REMOTELY,
    COMPLETE_EITHER,
    DO_NOT_COMPLETE
}
