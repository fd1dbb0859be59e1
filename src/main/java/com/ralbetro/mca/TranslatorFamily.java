package com.ralbetro.mca;

/** The model family of an offline prompt translation bundle. */
public enum TranslatorFamily {
    HY_MT2;

}
