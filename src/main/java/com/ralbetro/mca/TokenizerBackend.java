package com.ralbetro.mca;

/** Tokenizer implementations an image text encoder can use. */
public enum TokenizerBackend {
    TOKENIZERS_CPP,
    MNN_MTOK,
    MNN_QWEN_IMAGE,
    SDCPP_NATIVE;

}
