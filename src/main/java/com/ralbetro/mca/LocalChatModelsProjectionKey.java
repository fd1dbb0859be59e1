/*
 * Bundles every input that a projection of the chat model list depends on into one value whose
 * fields are all final. equals, hashCode and toString walk the eleven fields in the same
 * declaration order, so keys that are equal also hash alike. The lists and the map are stored as
 * the references passed in, so a key's equality and hash stay stable only while those collections
 * are not modified.
 */
package com.ralbetro.mca;

import app.agent3.EngineLifecycle;
import app.inference.GenerationParams;
import app.localapi.Utils;
import ee.Intrinsics;
import l.HashUtils;
import vk.BooleanLabelAppender;

import java.util.LinkedHashMap;
import java.util.List;

public final class LocalChatModelsProjectionKey {
    public final List cloudModels;
    public final ChatBackend selectedChatBackend;
    public final String selectedCloudChatModelId;
    public final List models;
    public final String loadedModelId;
    public final LocalModelRuntimeStatsDependency runtimeStats;
    public final LocalModelAccelerationDependency acceleration;
    public final EngineLifecycle engineLifecycle;
    public final boolean isGenerating;
    public final GenerationParams params;
    /**
     * As a LinkedHashMap its equals and hashCode follow the Map contract, so entry order does not
     * affect key equality.
     */
    public final LinkedHashMap modelParams;

    /**
     * Only cloudModels, selectedChatBackend, models, engineLifecycle and params go through the
     * checks below; the two id strings are handled as nullable in equals and hashCode, while
     * runtimeStats, acceleration and modelParams are dereferenced there directly and so must be
     * non-null for those methods to run.
     */
    public LocalChatModelsProjectionKey(List cloudModels,
            ChatBackend selectedChatBackend,
            String selectedCloudChatModelId,
            List models,
            String loadedModelId,
            LocalModelRuntimeStatsDependency runtimeStats,
            LocalModelAccelerationDependency acceleration,
            EngineLifecycle engineLifecycle,
            boolean isGenerating,
            GenerationParams params,
            LinkedHashMap modelParams) {
        Intrinsics.i("cloudModels", cloudModels);
        Intrinsics.i("selectedChatBackend", selectedChatBackend);
        Intrinsics.i("models", models);
        Intrinsics.i("engineLifecycle", engineLifecycle);
        Intrinsics.i("params", params);
        this.cloudModels = cloudModels;
        this.selectedChatBackend = selectedChatBackend;
        this.selectedCloudChatModelId = selectedCloudChatModelId;
        this.models = models;
        this.loadedModelId = loadedModelId;
        this.runtimeStats = runtimeStats;
        this.acceleration = acceleration;
        this.engineLifecycle = engineLifecycle;
        this.isGenerating = isGenerating;
        this.params = params;
        this.modelParams = modelParams;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalChatModelsProjectionKey)) {
            return false;
        }
        LocalChatModelsProjectionKey rhs = (LocalChatModelsProjectionKey) other;
        if (!Intrinsics.e(this.cloudModels, rhs.cloudModels)) {
            return false;
        }
        // Backend and lifecycle are compared by reference, not through equals.
        if (this.selectedChatBackend != rhs.selectedChatBackend) {
            return false;
        }
        if (!Intrinsics.e(this.selectedCloudChatModelId, rhs.selectedCloudChatModelId)) {
            return false;
        }
        if (!Intrinsics.e(this.models, rhs.models)) {
            return false;
        }
        if (!Intrinsics.e(this.loadedModelId, rhs.loadedModelId)) {
            return false;
        }
        // These three fields are called directly, so a null runtimeStats, acceleration or
        // modelParams on this key throws NullPointerException here.
        if (!this.runtimeStats.equals(rhs.runtimeStats)) {
            return false;
        }
        if (!this.acceleration.equals(rhs.acceleration)) {
            return false;
        }
        if (this.engineLifecycle != rhs.engineLifecycle) {
            return false;
        }
        if (this.isGenerating != rhs.isGenerating) {
            return false;
        }
        if (!Intrinsics.e(this.params, rhs.params)) {
            return false;
        }
        if (!this.modelParams.equals(rhs.modelParams)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds one field's hash to the running value and multiplies by 31, and the last
        // field, modelParams, is added without a final multiply. A null id contributes 0, so a
        // null id and an id whose hash is 0 hash alike, but equals still tells them apart.
        int result = this.cloudModels.hashCode() * 31;
        int result1 = (this.selectedChatBackend.hashCode() + result) * 31;
        String cloudModelId = this.selectedCloudChatModelId;
        // The models list here and the isGenerating flag below are folded in through helpers that
        // receive the running value and the multiplier 31.
        int modelsHash = BooleanLabelAppender.hashWith(
                (result1 + (cloudModelId == null ? 0 : cloudModelId.hashCode())) * 31, 31, this.models
                );
        String loadedId = this.loadedModelId;
        int result2 = (modelsHash + (loadedId != null ? loadedId.hashCode() : 0)) * 31;
        int result3 = (this.runtimeStats.hashCode() + result2) * 31;
        int result4 = (this.acceleration.hashCode() + result3) * 31;
        int result5 = HashUtils.hashWithBoolean((this.engineLifecycle.hashCode() + result4) * 31, 31, this.isGenerating);
        int result6 = (this.params.hashCode() + result5) * 31;
        return this.modelParams.hashCode() + result6;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LocalChatModelsProjectionKey(cloudModels=");
        builder.append(this.cloudModels);
        builder.append(", selectedChatBackend=");
        builder.append(this.selectedChatBackend);
        builder.append(", selectedCloudChatModelId=");
        // This helper receives the cloud model id, the models list and the labels around it; the
        // next append supplies the loadedModelId value that the last label introduces.
        Utils.appendAllList(this.selectedCloudChatModelId, ", models=", ", loadedModelId=", builder, this.models);
        builder.append(this.loadedModelId);
        builder.append(", runtimeStats=");
        builder.append(this.runtimeStats);
        builder.append(", acceleration=");
        builder.append(this.acceleration);
        builder.append(", engineLifecycle=");
        builder.append(this.engineLifecycle);
        builder.append(", isGenerating=");
        builder.append(this.isGenerating);
        builder.append(", params=");
        builder.append(this.params);
        builder.append(", modelParams=");
        builder.append(this.modelParams);
        builder.append(")");
        return builder.toString();
    }
}
