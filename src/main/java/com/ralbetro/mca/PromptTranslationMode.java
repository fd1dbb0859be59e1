package com.ralbetro.mca;

/** Which translator the prompt translation setting picks. */
public enum PromptTranslationMode {
    LOCAL_LLM_ZH_TO_EN,
    OFFLINE_HY_MT2_ZH_TO_EN;

}
