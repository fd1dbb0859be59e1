/*
 * Immutable record of a cloud chat entry: id, display and model names, API format, vision, tool
 * and configured flags, and an update time. The four strings go through checkNotNullParameter in
 * the constructor. equals, hashCode and toString each cover all eight fields in declaration order,
 * so adding a field means updating all three.
 */
package com.ralbetro.mca;

import ee.Intrinsics;
import l.HashUtils;
import pointer.icon.StringBuilderUtils;

public final class CloudChat {
    public final String id;
    public final String displayName;
    public final String modelName;
    public final String apiFormat;
    public final boolean supportsVision;
    public final boolean supportsTools;
    public final boolean configured;
    /**
     * Stored exactly as passed in the updatedAtMillis argument; no unit conversion happens here.
     */
    public final long updatedAt;

    public CloudChat(String chatId, String chatDisplayName, String chatModelName, String chatApiFormat, boolean vision, boolean tools, boolean isConfigured, long updatedAtMillis) {
        Intrinsics.checkNotNullParameter("id", chatId);
        Intrinsics.checkNotNullParameter("displayName", chatDisplayName);
        Intrinsics.checkNotNullParameter("modelName", chatModelName);
        Intrinsics.checkNotNullParameter("apiFormat", chatApiFormat);
        id = chatId;
        displayName = chatDisplayName;
        modelName = chatModelName;
        apiFormat = chatApiFormat;
        supportsVision = vision;
        supportsTools = tools;
        configured = isConfigured;
        updatedAt = updatedAtMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloudChat)) {
            return false;
        }
        // Fields are compared in declaration order and the first mismatch returns false; the
        // strings use areEqual and the flags and timestamp use ==.
        CloudChat cloudChat = (CloudChat) obj;
        if (!Intrinsics.areEqual(id, cloudChat.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(displayName, cloudChat.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(modelName, cloudChat.modelName)) {
            return false;
        }
        if (!Intrinsics.areEqual(apiFormat, cloudChat.apiFormat)) {
            return false;
        }
        if (supportsVision != cloudChat.supportsVision) {
            return false;
        }
        if (supportsTools != cloudChat.supportsTools) {
            return false;
        }
        if (configured != cloudChat.configured) {
            return false;
        }
        return updatedAt == cloudChat.updatedAt;
    }

    @Override
    public final int hashCode() {
        // Folds the four strings into the hash one after another with factor 31, starting from
        // id.hashCode() * 31.
        int hash = HashUtils.hashCombineString(HashUtils.hashCombineString(HashUtils.hashCombineString(id.hashCode() * 31, 31, displayName), 31, modelName), 31, apiFormat);
        // The three flags are folded in next, and Long.hashCode(updatedAt) is added last without a
        // further multiply.
        return Long.hashCode(updatedAt) + HashUtils.hashCombineBoolean(HashUtils.hashCombineBoolean(HashUtils.hashCombineBoolean(hash, 31, supportsVision), 31, supportsTools), 31, configured);
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashUtils.startBuilder("CloudChat(id=", id, ", displayName=", displayName, ", modelName=");
        StringBuilderUtils.appendFields(builder, modelName, ", apiFormat=", apiFormat, ", supportsVision=");
        // The next line appends configured with no label of its own, so this call must leave the
        // builder ending with the ", configured=" label it is given.
        StringBuilderUtils.appendBooleans(", supportsTools=", ", configured=", builder, supportsVision, supportsTools);
        return builder.append(configured).append(", updatedAt=").append(updatedAt).append(")").toString();
    }
}
