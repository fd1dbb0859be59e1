/*
 * Value object with final fields holding the data of a content import preview: format, title,
 * source hash, fields, warnings, owner and raw source, plus optional scope, source kind, knowledge
 * base id, source and fallback name. The primary constructor checks seven required values and
 * stores all fourteen fields. The secondary constructor generates the id itself and uses mask bits
 * to null out chosen optional values. Equality, hashing and the string form all cover every field,
 * so the id takes part in equality.
 */
package com.ralbetro.mca;

import java.util.List;

import pointer.icon.StringBuilderUtils;
import checks.ParamChecks;
import hashing.HashUtils;
import labels.BooleanLabelAppender;
import app.chat3.ComposeUtilsKt;
import app.runtime3.StringFormatter;
import app.localapi.Utils;

public final class ContentImportPreview {
    /**
     * May be null: the primary constructor does not check it, and hashCode maps a null id to 0.
     */
    public final String id;
    public final String kind;
    public final String format;
    public final String title;
    public final String sourceHash;
    public final List fields;
    public final List warnings;
    public final OwnerKey owner;
    public final String rawSource;
    public final ScopeKind scope;
    public final SourceKind sourceKind;
    public final String knowledgeBaseId;
    public final String source;
    public final String fallbackName;

    /**
     * Only format, title, sourceHash, fields, warnings, owner and rawSource go through
     * ParamChecks.requireParam; id, kind and the five trailing optional values are stored as
     * given.
     */
    public ContentImportPreview(String id, String kind, String format, String title, String sourceHash, List fields, List warnings, OwnerKey owner, String rawSource, ScopeKind scope, SourceKind sourceKind, String knowledgeBaseId, String source, String fallbackName) {
        ParamChecks.requireParam("format", format);
        ParamChecks.requireParam("title", title);
        ParamChecks.requireParam("sourceHash", sourceHash);
        ParamChecks.requireParam("fields", fields);
        ParamChecks.requireParam("warnings", warnings);
        ParamChecks.requireParam("owner", owner);
        ParamChecks.requireParam("rawSource", rawSource);
        this.id = id;
        this.kind = kind;
        this.format = format;
        this.title = title;
        this.sourceHash = sourceHash;
        this.fields = fields;
        this.warnings = warnings;
        this.owner = owner;
        this.rawSource = rawSource;
        this.scope = scope;
        this.sourceKind = sourceKind;
        this.knowledgeBaseId = knowledgeBaseId;
        this.source = source;
        this.fallbackName = fallbackName;
    }

    /**
     * Bits 512, 1024, 2048, 4096 and 8192 of mask replace scope, sourceKind, knowledgeBaseId,
     * source and fallbackName with null, and other bits have no effect. For example, mask 1536
     * (512 + 1024) drops scope and sourceKind but keeps knowledgeBaseId, source and fallbackName.
     */
    public ContentImportPreview(
            String kind,
            String format,
            String title,
            String sourceHash,
            List fields,
            List warnings,
            OwnerKey owner,
            String rawSource,
            ScopeKind scope,
            SourceKind sourceKind,
            String knowledgeBaseId,
            String source,
            String fallbackName,
            int mask) {
        // The id never comes from the caller here but from ComposeUtilsKt.generateUuidTag. Because
        // equals compares ids, two previews built this way from identical arguments are equal only
        // if their generated tags match.
        this(
                ComposeUtilsKt.generateUuidTag("toString(...)"),
                kind,
                format,
                title,
                sourceHash,
                fields,
                warnings,
                owner,
                rawSource,
                (mask & 512) != 0 ? null : scope,
                (mask & 1024) != 0 ? null : sourceKind,
                (mask & 2048) != 0 ? null : knowledgeBaseId,
                (mask & 4096) != 0 ? null : source,
                (mask & 8192) != 0 ? null : fallbackName);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also rejects null.
        if (!(other instanceof ContentImportPreview)) {
            return false;
        }
        ContentImportPreview preview = (ContentImportPreview) other;
        if (!ParamChecks.equal(this.id, preview.id)) {
            return false;
        }
        if (!ParamChecks.equal(this.kind, preview.kind)) {
            return false;
        }
        if (!ParamChecks.equal(this.format, preview.format)) {
            return false;
        }
        if (!ParamChecks.equal(this.title, preview.title)) {
            return false;
        }

        if (!ParamChecks.equal(this.sourceHash, preview.sourceHash)) {
            return false;
        }

        if (!ParamChecks.equal(this.fields, preview.fields)) {
            return false;
        }
        if (!ParamChecks.equal(this.warnings, preview.warnings)) {
            return false;
        }
        if (!ParamChecks.equal(this.owner, preview.owner)) {
            return false;
        }
        if (!ParamChecks.equal(this.rawSource, preview.rawSource)) {
            return false;
        }
        // scope and sourceKind are compared by reference rather than through ParamChecks.equal.
        if (this.scope != preview.scope) {
            return false;
        }
        if (this.sourceKind != preview.sourceKind) {
            return false;
        }
        if (!ParamChecks.equal(this.knowledgeBaseId, preview.knowledgeBaseId)) {
            return false;
        }
        if (!ParamChecks.equal(this.source, preview.source)) {
            return false;
        }
        if (!ParamChecks.equal(this.fallbackName, preview.fallbackName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, covering the same fields that
        // equals compares. owner.hashCode() is called with no null guard and relies on the
        // constructor's requireParam check, while id maps null to 0.
        int hashCodeDigest = HashUtils.mix((this.owner.hashCode() + BooleanLabelAppender.mixList(
                BooleanLabelAppender.mixList(
                        HashUtils.mix(
                                HashUtils.mix(
                                        HashUtils.mix(
                                                HashUtils.mix((this.id == null ? 0 : this.id.hashCode()) * 31, 31, this.kind), 31, this.format), 31,
                                        this.title), 31,
                                this.sourceHash), 31,
                        this.fields), 31,
                this.warnings)) * 31,
                31,
                this.rawSource);
        // From here on, each nullable field adds 0 when null before the running total is
        // multiplied by 31.
        ScopeKind scopeKind = this.scope;
        int iHashCode = (hashCodeDigest + (scopeKind == null ? 0 : scopeKind.hashCode())) * 31;
        SourceKind sourceKind = this.sourceKind;
        int hashCode = (iHashCode + (sourceKind == null ? 0 : sourceKind.hashCode())) * 31;
        String str = this.knowledgeBaseId;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.source;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.fallbackName;
        // The last field is added without a final multiplication.
        return hashCode3 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The label literals follow the field declaration order from id to fallbackName, and the
        // helper calls interleave them with the values; appendTail is handed the closing
        // parenthesis.
        StringBuilder builder = HashUtils.startBuilder("ContentImportPreview(id=", this.id, ", kind=", this.kind, ", format=");
        StringBuilderUtils.appendPair(builder, this.format, ", title=", this.title, ", sourceHash=");
        Utils.appendAllList(this.sourceHash, ", fields=", ", warnings=", builder, this.fields);
        builder.append(this.warnings);
        builder.append(", owner=");
        builder.append(this.owner);
        builder.append(", rawSource=");
        builder.append(this.rawSource);
        builder.append(", scope=");
        builder.append(this.scope);
        builder.append(", sourceKind=");
        builder.append(this.sourceKind);
        builder.append(", knowledgeBaseId=");
        builder.append(this.knowledgeBaseId);
        builder.append(", source=");
        return StringFormatter.appendTail(builder, this.source, ", fallbackName=", this.fallbackName, ")");
    }
}
