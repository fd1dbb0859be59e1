/*
 * Describes one declared file of an offline prompt translation package: its name, relative path,
 * SHA-256 text, size in bytes and provenance record. Instances are compared field by field, and
 * the hash and string forms go through the fields in declaration order.
 */
package com.ralbetro.mca;

import ee.Intrinsics;
import util.HashUtils;

public final class OfflinePromptTranslationNoticeDeclaration {
    public final String fileName;
    public final String relativePath;
    public final String sha256;
    public final long sizeBytes;
    public final OfflinePromptTranslationProvenance provenance;

    /**
     * Argument order differs from field order: sizeBytes and provenance come first, then the three
     * strings, so positional calls must follow this signature rather than the order that toString
     * prints.
     */
    public OfflinePromptTranslationNoticeDeclaration(final long sizeBytes, final OfflinePromptTranslationProvenance provenance, final String fileName, final String relativePath, final String sha256) {
        this.fileName = fileName;
        this.relativePath = relativePath;
        this.sha256 = sha256;
        this.sizeBytes = sizeBytes;
        this.provenance = provenance;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OfflinePromptTranslationNoticeDeclaration)) {
            return false;
        }
        final OfflinePromptTranslationNoticeDeclaration offlinePromptTranslationNoticeDeclaration = (OfflinePromptTranslationNoticeDeclaration)o;
        // All five fields take part; the strings and provenance go through Intrinsics.e, while
        // sizeBytes is compared as a primitive.
        return Intrinsics.e((Object)this.fileName, (Object)offlinePromptTranslationNoticeDeclaration.fileName) && Intrinsics.e((Object)this.relativePath, (Object)offlinePromptTranslationNoticeDeclaration.relativePath) && Intrinsics.e((Object)this.sha256, (Object)offlinePromptTranslationNoticeDeclaration.sha256) && this.sizeBytes == offlinePromptTranslationNoticeDeclaration.sizeBytes && Intrinsics.e((Object)this.provenance, (Object)offlinePromptTranslationNoticeDeclaration.provenance);
    }

    @Override
    public final int hashCode() {
        // Folds fileName, relativePath, sha256 and sizeBytes through HashUtils with factor 31,
        // then adds provenance's own hash; a null provenance or fileName makes hashCode throw
        // NullPointerException.
        return this.provenance.hashCode() + HashUtils.mixLongHash(this.sizeBytes, HashUtils.mixStringHash(HashUtils.mixStringHash(this.fileName.hashCode() * 31, 31, this.relativePath), 31, this.sha256), 31);
    }

    @Override
    public final String toString() {
        final StringBuilder builder = HashUtils.builderOf("OfflinePromptTranslationNoticeDeclaration(fileName=", this.fileName, ", relativePath=", this.relativePath, ", sha256=");
        builder.append(this.sha256);
        builder.append(", sizeBytes=");
        builder.append(this.sizeBytes);
        builder.append(", provenance=");
        builder.append(this.provenance);
        builder.append(")");
        return builder.toString();
    }
}
