package com.ralbetro.mca;

/**
 * Which prompt an image job's translation line shows (StateProjection's image job list, Chinese-to-English
 * translations only): the source prompt when it holds no Chinese (Han) characters, so there was nothing to
 * translate, otherwise the translated prompt.
 */
public final class TranslationDisplay {
    private TranslationDisplay() {
    }

    /** True when the source text holds no Chinese character (PromptTextChecks.containsChinese). */
    public static boolean prefersSource(String sourceText) {
        return !PromptTextChecksKt.containsChinese(sourceText);
    }
}
