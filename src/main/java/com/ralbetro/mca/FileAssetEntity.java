/*
 * Value holder for one stored file: its name, MIME type, text and preview, a truncated flag,
 * source, creation time, size, and the chat session and project it belongs to. The constructor
 * rejects null for the six string fields id, name, mimeType, text, preview and source, while
 * chatSessionId and projectId may be null. equals, hashCode and toString each cover all eleven
 * fields.
 */
package com.ralbetro.mca;

import checks.ParamChecks;
import hashing.HashMixer;

public final class FileAssetEntity {
    public final String id;
    public final String name;
    public final String mimeType;
    public final String text;
    public final String preview;
    public final boolean truncated;
    public final String source;
    public final long createdAt;
    public final long sizeBytes;
    public final String chatSessionId;
    public final String projectId;

    /**
     * Only the string fields are checked; createdAt and sizeBytes accept any long, negatives
     * included.
     */
    public FileAssetEntity(String id, String name, String mimeType, String text, String preview, boolean truncated, String source, long createdAt, long sizeBytes, String chatSessionId, String projectId) {
        ParamChecks.checkParam("id", id);
        ParamChecks.checkParam("name", name);
        ParamChecks.checkParam("mimeType", mimeType);
        ParamChecks.checkParam("text", text);
        ParamChecks.checkParam("preview", preview);
        ParamChecks.checkParam("source", source);
        this.id = id;
        this.name = name;
        this.mimeType = mimeType;
        this.text = text;
        this.preview = preview;
        this.truncated = truncated;
        this.source = source;
        this.createdAt = createdAt;
        this.sizeBytes = sizeBytes;
        this.chatSessionId = chatSessionId;
        this.projectId = projectId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileAssetEntity)) {
            return false;
        }
        FileAssetEntity fileAssetEntity = (FileAssetEntity) other;
        // Compares every field, the full text included, so two assets with the same id but
        // different text are not equal.
        return ParamChecks.areEqual(this.id, fileAssetEntity.id) && ParamChecks.areEqual(this.name, fileAssetEntity.name) && ParamChecks.areEqual(this.mimeType, fileAssetEntity.mimeType) && ParamChecks.areEqual(this.text, fileAssetEntity.text) && ParamChecks.areEqual(this.preview, fileAssetEntity.preview) && this.truncated == fileAssetEntity.truncated && ParamChecks.areEqual(this.source, fileAssetEntity.source) && this.createdAt == fileAssetEntity.createdAt && this.sizeBytes == fileAssetEntity.sizeBytes && ParamChecks.areEqual(this.chatSessionId, fileAssetEntity.chatSessionId) && ParamChecks.areEqual(this.projectId, fileAssetEntity.projectId);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, starting from id, which the
        // constructor guarantees is non-null.
        int hash = HashMixer.mixString(HashMixer.mixBoolean(HashMixer.mixString(HashMixer.mixString(HashMixer.mixString(HashMixer.mixString(this.id.hashCode() * 31, 31, this.name), 31, this.mimeType), 31, this.text), 31, this.preview), 31, this.truncated), 31, this.source);
        hash = HashMixer.mixLong(this.createdAt, hash, 31);
        hash = HashMixer.mixLong(this.sizeBytes, hash, 31);
        // The two nullable ids add 0 when null instead of calling hashCode.
        hash = (hash + (this.chatSessionId == null ? 0 : this.chatSessionId.hashCode())) * 31;
        return hash + (this.projectId != null ? this.projectId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FileAssetEntity(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", mimeType=");
        sb.append(this.mimeType);
        sb.append(", text=");
        // The full text is appended, so the result grows with the file's content.
        sb.append(this.text);
        sb.append(", preview=");
        sb.append(this.preview);
        sb.append(", truncated=");
        sb.append(this.truncated);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", sizeBytes=");
        sb.append(this.sizeBytes);
        sb.append(", chatSessionId=");
        sb.append(this.chatSessionId);
        sb.append(", projectId=");
        sb.append(this.projectId);
        sb.append(")");
        return sb.toString();
    }
}
