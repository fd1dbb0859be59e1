/*
 * Turns a caught exception into a status update on one of several state types: mode picks the
 * state type and the message, and invoke casts its argument to that type and returns a copy with
 * the message set. Each message is built from cause.getMessage(), with a fixed fallback text when
 * the exception has no message.
 */
package com.ralbetro.mca;

import app.callbacks.UnaryFunction;
import runtime.Intrinsics;

public final class FailureMapper implements UnaryFunction {
    /**
     * Must be non-null, since every branch calls getMessage on it; nothing else about it is read.
     */
    public final Exception cause;

    /**
     * Selects the branch in invoke: 0 to 4 each have their own case, and any other value takes the
     * default branch.
     */
    public final int mode;

    public FailureMapper(int mode, Exception cause) {
        this.mode = mode;
        this.cause = cause;
    }

    @Override
    public final Object invoke(Object arg) {
        switch(this.mode) {
            case 0: {
                ImageGenerationFields editMode = (ImageGenerationFields) arg;
                // Only this branch checks its argument for null before copying.
                Intrinsics.checkNotNullParameter("it", editMode);
                String message = this.cause.getMessage();
                return ImageGenerationFields.copy(editMode, null, null, null, false, null, null,
                        "\u56FE\u7247\u4EFB\u52A1\u7684\u672C\u5730\u6269\u5C55\u4E0D\u53EF\u7528\uFF1A"
                        .concat(message == null ? "\u8BF7\u91CD\u65B0\u9009\u62E9" : message), 127);
            }
            case 1: {
                LocalImageAdapterFields adapterFields = (LocalImageAdapterFields) arg;
                String message = this.cause.getMessage();
                // The text starts with Textual Inversion and differs from mode 2 only in its fixed
                // wording and copy mask.
                return LocalImageAdapterFields.copy$default(adapterFields, false, null, null, null, false,
                        "Textual Inversion \u5220\u9664\u5931\u8D25\uFF1A"
                        .concat(message == null ? "\u6587\u4EF6\u5DF2\u4FDD\u7559" : message), null, 191);
            }
            case 2: {
                LocalImageAdapterFields adapterFields = (LocalImageAdapterFields) arg;
                String message = this.cause.getMessage();
                return LocalImageAdapterFields.copy$default(adapterFields, false, null, null, null, false,
                        "Textual Inversion \u5BFC\u5165\u5931\u8D25\uFF1A"
                        .concat(message == null ? "\u6587\u4EF6\u65E0\u6548" : message), null, 159);
            }
            case 3: {
                StartupReconciliationFields reconciliationFields = (StartupReconciliationFields) arg;
                String message = this.cause.getMessage();
                // Unlike the other branches, a missing message becomes an empty string and a fixed
                // closing sentence is appended after it.
                return StartupReconciliationFields.copy(reconciliationFields, null, null, null, null, false, null, 0L, 0, null,
                        "\u6062\u590D\u6A21\u578B\u76EE\u5F55\u5931\u8D25\uFF1A" + (message == null ? "" : message)
                        + "\u3002\u8BF7\u68C0\u67E5\u6A21\u578B\u6587\u4EF6\u548C\u5B58\u50A8\u7A7A\u95F4\u540E\u91CD\u8BD5\u3002",
                        2047);
            }
            case 4: {
                OfflineTranslationFields translationFields = (OfflineTranslationFields) arg;
                String message = this.cause.getMessage();
                return OfflineTranslationFields.copy$default(translationFields, false, false, 0L, 0L, null,
                        "Hy-MT2 \u4E0B\u8F7D\u5931\u8D25\uFF1A"
                        .concat(message == null ? "\u8BF7\u91CD\u8BD5" : message), false, null, 959);
            }
            // Same state type and copy mask as mode 4, but the exception message is used without a
            // prefix, and the fallback replaces it entirely.
            default: {
                OfflineTranslationFields translationFields = (OfflineTranslationFields) arg;
                String message = this.cause.getMessage();
                return OfflineTranslationFields.copy$default(translationFields, false, false, 0L, 0L, null,
                        message == null ? "\u79BB\u7EBF\u7FFB\u8BD1\u5305\u5BFC\u5165\u5931\u8D25" : message, false,
                        null, 959);
            }
        }
    }
}
