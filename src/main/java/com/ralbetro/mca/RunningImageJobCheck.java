package com.ralbetro.mca;

import app.inference.GeneratedImageRequest;

/**
 * Whether an image request still has a running job (TwoArgFunctionReference 8 blocks an edit that would
 * drop such a request): the same check as the message delete's IsChatImageRequestActiveRef,
 * SupportUtils.isRequestActive.
 */
public final class RunningImageJobCheck implements app.callbacks.UnaryFunction {
    public static final RunningImageJobCheck INSTANCE = new RunningImageJobCheck();

    private RunningImageJobCheck() {
    }

    @Override
    public final Object apply(Object input) {
        GeneratedImageRequest request = (GeneratedImageRequest) input;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "p0");
        return Boolean.valueOf(SupportUtils.isRequestActive(request));
    }
}
