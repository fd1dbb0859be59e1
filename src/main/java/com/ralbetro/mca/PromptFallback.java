/*
 * Value record carrying an original prompt and negative prompt, a list of protected tokens, a
 * reason and a message, plus optional stage, error code and native code. Instances are compared,
 * hashed and printed field by field. Of all the fields, only stage, errorCode and nativeCode are
 * treated by hashCode as possibly null.
 */
package com.ralbetro.mca;

import java.util.List;

import hashing.HashUtils;
import internal.Intrinsics;
import labels.BooleanLabelAppender;
import pointer.icon.StringBuilderUtils;

public final class PromptFallback implements OfflineTranslationBackend {

    public final String originalPrompt;

    public final String originalNegativePrompt;

    /**
     * The list reference is assigned directly, so equality and hashing see whatever that list
     * holds when they run.
     */
    public final List protectedTokens;

    public final FallbackReason reason;

    public final String message;

    public final String stage;

    public final String errorCode;

    /**
     * Nullable, and the only numeric field; hashCode counts a null here as 0.
     */
    public final Integer nativeCode;

    public PromptFallback(String originalPrompt, String originalNegativePrompt, List protectedTokens, FallbackReason reason, String message, String stage, String errorCode, Integer nativeCode) {
        Intrinsics.i("originalPrompt", originalPrompt);
        Intrinsics.i("originalNegativePrompt", originalNegativePrompt);
        Intrinsics.i("protectedTokens", protectedTokens);
        Intrinsics.i("message", message);
        this.originalPrompt = originalPrompt;
        this.originalNegativePrompt = originalNegativePrompt;
        this.protectedTokens = protectedTokens;
        this.reason = reason;
        this.message = message;
        this.stage = stage;
        this.errorCode = errorCode;
        this.nativeCode = nativeCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PromptFallback)) return false;
        PromptFallback promptFallback = (PromptFallback) obj;
        if (!Intrinsics.areEqual(this.originalPrompt, promptFallback.originalPrompt)) return false;
        if (!Intrinsics.areEqual(this.originalNegativePrompt, promptFallback.originalNegativePrompt)) return false;
        if (!Intrinsics.areEqual(this.protectedTokens, promptFallback.protectedTokens)) return false;
        // reason is compared by reference with !=, unlike the other fields, which go through
        // areEqual.
        if (this.reason != promptFallback.reason) return false;
        if (!Intrinsics.areEqual(this.message, promptFallback.message)) return false;
        if (!Intrinsics.areEqual(this.stage, promptFallback.stage)) return false;
        if (!Intrinsics.areEqual(this.errorCode, promptFallback.errorCode)) return false;
        return Intrinsics.areEqual(this.nativeCode, promptFallback.nativeCode);
    }

    @Override
    public final int hashCode() {
        // Folds the five required fields in the order originalPrompt, originalNegativePrompt,
        // protectedTokens, reason, message; reason.hashCode() is called directly, so this path
        // needs a non-null reason.
        int hash = HashUtils.addHash((this.reason.hashCode() + BooleanLabelAppender.combine(HashUtils.addHash(this.originalPrompt.hashCode() * 31, 31, this.originalNegativePrompt), 31, this.protectedTokens)) * 31, 31, this.message);
        String stage = this.stage;
        // Each optional field adds 0 when null before the next multiply by 31. With stage,
        // errorCode and nativeCode all null the result is hash × 31 × 31 = hash × 961, and a
        // nativeCode of 5 would add 5 to that.
        int withStage = (hash + (stage == null ? 0 : stage.hashCode())) * 31;
        String errorCode = this.errorCode;
        int withErrorCode = (withStage + (errorCode == null ? 0 : errorCode.hashCode())) * 31;
        Integer nativeCode = this.nativeCode;
        return withErrorCode + (nativeCode != null ? nativeCode.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The printed name is Fallback, not the class name; fields follow in declaration order,
        // with message, stage and the errorCode label handed to StringBuilderUtils.appendFields in
        // one call.
        StringBuilder builder = HashUtils.newBuilder("Fallback(originalPrompt=", this.originalPrompt, ", originalNegativePrompt=", this.originalNegativePrompt, ", protectedTokens=");
        builder.append(this.protectedTokens);
        builder.append(", reason=");
        builder.append(this.reason);
        builder.append(", message=");
        StringBuilderUtils.appendFields(builder, this.message, ", stage=", this.stage, ", errorCode=");
        builder.append(this.errorCode);
        builder.append(", nativeCode=");
        builder.append(this.nativeCode);
        builder.append(")");
        return builder.toString();
    }
}
