package com.ralbetro.mca;

/** Languages of offline prompt translation, with their BCP 47 code. */
public enum LanguageCode {
    ZH_HANS("zh-Hans"),
    ENGLISH("en");


    public final String code;

    LanguageCode(String code) {
        this.code = code;
    }
}
