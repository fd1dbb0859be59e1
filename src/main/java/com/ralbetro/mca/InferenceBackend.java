package com.ralbetro.mca;

/** Where a chat model runs. */
public enum InferenceBackend {
    LOCAL,
    CLOUD;

}
