/*
 * Immutable record tying an image backend to one model's id, name, generation options and
 * fingerprint, so it can serve as both a ModelLoadPlan and a ChatImageModelBinding. equals checks
 * the five fields in declaration order and hashCode folds the same five fields, so two bindings
 * count as the same only when every field matches.
 */
package com.ralbetro.mca;

import ee.Intrinsics;
import hashing.HashUtils;
import app.metadata.MetadataUtils;

public final class AssistantImageModelBinding extends ModelLoadPlan implements ChatImageModelBinding {
    public final ImageBackend backend;
    public final String modelId;
    public final String modelName;
    public final LocalImageGenerationOptions options;
    public final String fingerprint;

    public AssistantImageModelBinding(ImageBackend imageBackend, String str, String str2, LocalImageGenerationOptions options, String str3) {
        Intrinsics.i("modelId", str);
        Intrinsics.i("modelName", str2);
        Intrinsics.i("fingerprint", str3);
        this.backend = imageBackend;
        this.modelId = str;
        this.modelName = str2;
        this.options = options;
        this.fingerprint = str3;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AssistantImageModelBinding)) {
            return false;
        }
        AssistantImageModelBinding assistantImageModelBinding = (AssistantImageModelBinding) other;
        // The backend is compared by reference, so two bindings match only when they hold the same
        // ImageBackend instance.
        if (this.backend != assistantImageModelBinding.backend) {
            return false;
        }
        if (!Intrinsics.e(this.modelId, assistantImageModelBinding.modelId)) {
            return false;
        }
        if (!Intrinsics.e(this.modelName, assistantImageModelBinding.modelName)) {
            return false;
        }
        if (!Intrinsics.e(this.options, assistantImageModelBinding.options)) {
            return false;
        }
        return Intrinsics.e(this.fingerprint, assistantImageModelBinding.fingerprint);
    }

    @Override
    public final int hashCode() {
        // Folds backend, modelId, modelName and options in that order with multiplier 31, then
        // adds the fingerprint hash last. A new field must join both this and equals so that equal
        // bindings keep hashing alike.
        return this.fingerprint.hashCode() + ((this.options.hashCode() + HashUtils.combineString(HashUtils.combineString(this.backend.hashCode() * 31, 31, this.modelId), 31, this.modelName)) * 31);
    }

    @Override
    public final String toString() {
        // The fingerprint and the closing parenthesis go through MetadataUtils.appendTwo to end
        // the text.
        return MetadataUtils.appendTwo(new StringBuilder("AssistantImageModelBinding(backend=").append(this.backend).append(", modelId=").append(this.modelId).append(", modelName=").append(this.modelName).append(", options=").append(this.options).append(", fingerprint="), this.fingerprint, ")");
    }
}
