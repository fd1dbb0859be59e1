/*
 * Carries one suspended OfflinePromptTranslator.translate call: the fields keep its translator,
 * request and results between suspensions, and each resume re-enters translate through
 * invokeSuspend.
 */
package com.ralbetro.mca;

import java.util.ArrayList;

import ud.c_2;

/**
 * Holds the values OfflinePromptTranslator.translate keeps between suspension points, plus the resume
 * label.
 */
public final class ContextCompressionContinuation extends c_2 {
    public OfflineTranslator offlineTranslator;
    public OfflinePromptTranslationRequest request;
    public ArrayList results;
    public int resumeLabel;
    public final OfflinePromptTranslator translator;
    public Object result;

    public ContextCompressionContinuation(OfflinePromptTranslator translator, c_2 completion) {
        super(completion);
        this.translator = translator;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // OR-ing in the top bit keeps the lower label bits and marks the re-entered translate call
        // as a resumption.
        resumeLabel = resumeLabel | 0x80000000;
        return translator.translate(null, null, this);
    }
}
