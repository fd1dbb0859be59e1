package com.ralbetro.mca;

import app.inference.ChatMessage2;

/**
 * The property reference ChatMessage2::generatedImageRequest as a one-argument function (INSTANCE):
 * AssistantImageToolController maps the active session's messages through it to find a finished tool request.
 */
public final class GeneratedImageRequestProperty implements kotlin.jvm.functions.Function1<Object, Object> {
    public static final GeneratedImageRequestProperty INSTANCE = new GeneratedImageRequestProperty();

    private GeneratedImageRequestProperty() {
    }

    @Override
    public Object invoke(Object message) {
        return ((ChatMessage2) message).generatedImageRequest;
    }
}
