/*
 * Immutable record of one stored chat message: its session, position, role, text, timing, optional
 * token count, reasoning, and several JSON text columns. Equality, hashing and the string form all
 * cover the same sixteen fields, so two entities built from the same values compare and hash as
 * equal.
 */
package com.ralbetro.mca;

import app.chat3.ComposeUtilsKt;
import jvm.Intrinsics;
import pointer.icon.StringBuilderUtils;
import app.runtime3.StringFormatter;
import util.HashUtils;

public final class ChatMessageEntity {
    public final String sessionId;
    public final int position;
    public final String role;
    public final String content;
    public final long createdAt;
    /**
     * May be null; it adds 0 to the hash when absent.
     */
    public final Integer tokenCount;
    public final String reasoningContent;
    public final long reasoningDurationMs;
    public final String imageAttachmentsJson;
    public final String sourceReferencesJson;
    public final String webSearchTraceJson;
    /**
     * This field, generatedImageJson and contextAssemblyTraceJson are the only JSON columns the
     * constructor leaves nullable.
     */
    public final String generationMetricsJson;
    public final String generatedImageJson;
    public final boolean pinned;
    public final String contextAssemblyTraceJson;
    public final String messageId;

    /**
     * Only sessionId, role, content, reasoningContent, imageAttachmentsJson, sourceReferencesJson,
     * webSearchTraceJson and messageId are null-checked. Passing null for any of them throws
     * before any field is set, while tokenCount and the other three JSON fields accept null.
     */
    public ChatMessageEntity(String sessionId, int position, String role, String content, long createdAt, Integer tokenCount, String reasoningContent, long reasoningDurationMs, String imageAttachmentsJson, String sourceReferencesJson, String webSearchTraceJson, String generationMetricsJson, String generatedImageJson, boolean pinned, String contextAssemblyTraceJson, String messageId) {
        Intrinsics.checkNotNullParameter("sessionId", sessionId);
        Intrinsics.checkNotNullParameter("role", role);
        Intrinsics.checkNotNullParameter("content", content);
        Intrinsics.checkNotNullParameter("reasoningContent", reasoningContent);
        Intrinsics.checkNotNullParameter("imageAttachmentsJson", imageAttachmentsJson);
        Intrinsics.checkNotNullParameter("sourceReferencesJson", sourceReferencesJson);
        Intrinsics.checkNotNullParameter("webSearchTraceJson", webSearchTraceJson);
        Intrinsics.checkNotNullParameter("messageId", messageId);
        this.sessionId = sessionId;
        this.position = position;
        this.role = role;
        this.content = content;
        this.createdAt = createdAt;
        this.tokenCount = tokenCount;
        this.reasoningContent = reasoningContent;
        this.reasoningDurationMs = reasoningDurationMs;
        this.imageAttachmentsJson = imageAttachmentsJson;
        this.sourceReferencesJson = sourceReferencesJson;
        this.webSearchTraceJson = webSearchTraceJson;
        this.generationMetricsJson = generationMetricsJson;
        this.generatedImageJson = generatedImageJson;
        this.pinned = pinned;
        this.contextAssemblyTraceJson = contextAssemblyTraceJson;
        this.messageId = messageId;
    }

    /**
     * Fields are compared in declaration order, and the first difference returns false. Reference
     * fields go through Intrinsics.areEqual, so two nulls count as equal; position, createdAt,
     * reasoningDurationMs and pinned compare by value.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatMessageEntity)) {
            return false;
        }
        // The parameter is reassigned to its cast. The explicit casts below still do the field
        // access.
        other = (ChatMessageEntity) other;
        if (!Intrinsics.areEqual(this.sessionId, ((ChatMessageEntity) other).sessionId)) {
            return false;
        }
        if (this.position != ((ChatMessageEntity) other).position) {
            return false;
        }
        if (!Intrinsics.areEqual(this.role, ((ChatMessageEntity) other).role)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, ((ChatMessageEntity) other).content)) {
            return false;
        }
        if (this.createdAt != ((ChatMessageEntity) other).createdAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tokenCount, ((ChatMessageEntity) other).tokenCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reasoningContent, ((ChatMessageEntity) other).reasoningContent)) {
            return false;
        }
        if (this.reasoningDurationMs != ((ChatMessageEntity) other).reasoningDurationMs) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageAttachmentsJson, ((ChatMessageEntity) other).imageAttachmentsJson)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceReferencesJson, ((ChatMessageEntity) other).sourceReferencesJson)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.webSearchTraceJson, ((ChatMessageEntity) other).webSearchTraceJson)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.generationMetricsJson, ((ChatMessageEntity) other).generationMetricsJson)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.generatedImageJson, ((ChatMessageEntity) other).generatedImageJson)) {
            return false;
        }
        if (this.pinned != ((ChatMessageEntity) other).pinned) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contextAssemblyTraceJson, ((ChatMessageEntity) other).contextAssemblyTraceJson)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageId, ((ChatMessageEntity) other).messageId)) {
            return false;
        }
        return true;
    }

    /**
     * Folds every field in declaration order into a running value with multiplier 31, using
     * HashUtils helpers for strings, longs and the boolean. Each nullable field adds 0 when null
     * before the next multiply. Because it uses exactly the fields equals compares, equal entities
     * get equal hashes.
     */
    public final int hashCode() {
        int hash = this.sessionId.hashCode() * 31;
        int withContent = HashUtils.addHash(HashUtils.addHash(ComposeUtilsKt.hashCombine(this.position, hash, 31), 31, this.role), 31, this.content);
        int withCreatedAt = HashUtils.addLongHash(this.createdAt, withContent, 31);
        Integer tokenCount = this.tokenCount;
        // Example: with tokenCount null, withCreatedAt plus 0 is multiplied by 31 before
        // reasoningContent is folded in.
        int withReasoning = HashUtils.addHash((withCreatedAt + (tokenCount == null ? 0 : tokenCount.hashCode())) * 31, 31, this.reasoningContent);
        int withTrace = HashUtils.addHash(HashUtils.addHash(HashUtils.addHash(HashUtils.addLongHash(this.reasoningDurationMs, withReasoning, 31), 31, this.imageAttachmentsJson), 31, this.sourceReferencesJson), 31, this.webSearchTraceJson);
        String generationMetricsJson = this.generationMetricsJson;
        int withMetrics = (withTrace + (generationMetricsJson == null ? 0 : generationMetricsJson.hashCode())) * 31;
        String generatedImageJson = this.generatedImageJson;
        int withPinned = HashUtils.addBooleanHash((withMetrics + (generatedImageJson == null ? 0 : generatedImageJson.hashCode())) * 31, 31, this.pinned);
        String contextAssemblyTraceJson = this.contextAssemblyTraceJson;
        int withContext = (withPinned + (contextAssemblyTraceJson != null ? contextAssemblyTraceJson.hashCode() : 0)) * 31;
        // messageId is added last without a trailing multiply by 31. It is dereferenced, which is
        // why the constructor requires it non-null.
        return this.messageId.hashCode() + withContext;
    }

    /**
     * Labels are handed to the helpers together with their values in declaration order, starting
     * with sessionId and position and ending with messageId and the closing parenthesis. A null
     * nullable field is appended as StringBuilder prints null.
     */
    public final String toString() {
        StringBuilder stringBuilder = StringFormatter.startWithInt(this.position, "ChatMessageEntity(sessionId=", this.sessionId, ", position=", ", role=");
        StringBuilderUtils.appendAll(stringBuilder, this.role, ", content=", this.content, ", createdAt=");
        stringBuilder.append(this.createdAt);
        stringBuilder.append(", tokenCount=");
        stringBuilder.append(this.tokenCount);
        HashUtils.appendAll(stringBuilder, ", reasoningContent=", this.reasoningContent, ", reasoningDurationMs=");
        ComposeUtilsKt.appendLong(this.reasoningDurationMs, ", imageAttachmentsJson=", this.imageAttachmentsJson, stringBuilder);
        StringBuilderUtils.appendAll(stringBuilder, ", sourceReferencesJson=", this.sourceReferencesJson, ", webSearchTraceJson=", this.webSearchTraceJson);
        StringBuilderUtils.appendAll(stringBuilder, ", generationMetricsJson=", this.generationMetricsJson, ", generatedImageJson=", this.generatedImageJson);
        stringBuilder.append(", pinned=");
        stringBuilder.append(this.pinned);
        stringBuilder.append(", contextAssemblyTraceJson=");
        stringBuilder.append(this.contextAssemblyTraceJson);
        return HashUtils.finish(stringBuilder, ", messageId=", this.messageId, ")");
    }
}
