package com.ralbetro.mca;

/** How a prompt reached the image encoder's language. */
public enum TranslationMethod {
    DIRECT,
    NATIVE_MULTILINGUAL,
    LOCAL_LLM_ZH_TO_EN,
    OFFLINE_HY_MT2_ZH_TO_EN;

}
