package com.ralbetro.mca;

/** Native runtimes an offline bundle can need. */
public enum RuntimeKind {
    LLAMA_CPP,
    MNN_MTOK,
    SDCPP_NATIVE,
    CRISP_ASR_M2M100;

}
