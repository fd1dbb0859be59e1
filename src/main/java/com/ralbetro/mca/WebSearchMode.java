package com.ralbetro.mca;

/** Web search setting of an operation: always on, or following the assistant setting. */
public enum WebSearchMode {
    ON,
    FOLLOW;

}
