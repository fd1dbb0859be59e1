/*
 * Forwards either progress percentages or merged text to delegate, with the mode set by
 * constructor argument order. (prefix, delegate) gives mode 0 and (delegate, prefix) gives mode 1.
 * Mode 0 passes on the integer percent of WorkerProgress events whose requestId equals prefix and
 * skips null percentages. Any other mode merges prefix with the incoming string through
 * ImageAttachmentUtils.mergeVisibleText. Both return nd.a0_2.a.
 */
package com.ralbetro.mca;

import java.util.Objects;

import app.chat3.ImageAttachmentUtils;

public final class TextProgressCallback implements app.callbacks.UnaryFunction {
    public final int mode;
    public final de.k_2 delegate;
    public final String prefix;

    public TextProgressCallback(de.k_2 delegate, String prefix) {
        mode = 1;
        this.delegate = delegate;
        this.prefix = prefix;
    }

    @Override
    public final Object c(Object invoke) {
        switch (mode) {
            case 0: {
                WorkerProgress workerProgress = (WorkerProgress) invoke;
                if (Objects.equals(workerProgress.requestId, prefix)) {
                    Number number = workerProgress.progressPercent;
                    if (number != null) {
                        // intValue truncates, so a progress value of 42.9 is sent as 42.
                        Integer percent = number.intValue();
                        this.delegate.c(percent);
                    }
                }
                return nd.a0_2.a;
            }
            default: {
                String str = (String) invoke;
                this.delegate.c(ImageAttachmentUtils.mergeVisibleText(this.prefix, str));
                return nd.a0_2.a;
            }
        }
    }

    public TextProgressCallback(String prefix, de.k_2 delegate) {
        mode = 0;
        this.prefix = prefix;
        this.delegate = delegate;
    }
}
