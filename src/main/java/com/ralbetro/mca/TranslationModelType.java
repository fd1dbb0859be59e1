package com.ralbetro.mca;

/**
 * The offline translation model's type under the name ImageActionHandler compares it by: the translator family
 * (TranslatorFamily, as ModelInstallStateMapper compares translator.bundleIdentity.translatorFamily), so HY_MT2 is
 * TranslatorFamily.HY_MT2.
 */
public final class TranslationModelType {
    private TranslationModelType() {
    }

    public static final TranslatorFamily HY_MT2 = TranslatorFamily.HY_MT2;
}
