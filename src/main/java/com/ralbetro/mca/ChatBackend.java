package com.ralbetro.mca;

/**
 * Where the selected chat model runs. Callers branch on the ordinal: 0 is the local runtime, 1 a
 * cloud API, so the order of the constants is fixed.
 */
public enum ChatBackend {
    LOCAL,
    CLOUD
}
