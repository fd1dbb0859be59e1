/*
 * Describes a translation notice file used by offline prompt translation: its relative path, File,
 * provenance, SHA-256 text and byte size. The constructor rejects a digest that Sha256Validator
 * does not accept and any size of zero or less. Every constructed instance therefore carries an
 * accepted digest and a positive size. equals and hashCode cover all five fields.
 */
package com.ralbetro.mca;

import format.BooleanLabelAppender;
import java.io.File;
import util.HashUtils;

public final class OfflinePromptTranslationNotice {
    public final String relativePath;
    public final File file;
    public final OfflinePromptTranslationProvenance provenance;
    public final String sha256;
    public final long sizeBytes;

    /**
     * Only relativePath and sha256 go through ee.l_2.i; file and provenance are stored as given.
     */
    public OfflinePromptTranslationNotice(String relativePath, File file, OfflinePromptTranslationProvenance offlinePromptTranslationProvenance, String sha256, long sizeBytes) {
        ee.l_2.i("relativePath", relativePath);
        ee.l_2.i("sha256", sha256);
        this.relativePath = relativePath;
        this.file = file;
        this.provenance = offlinePromptTranslationProvenance;
        this.sha256 = sha256;
        this.sizeBytes = sizeBytes;
        // The checks run after the fields are stored, but a failure throws
        // IllegalArgumentException out of the constructor, so no instance is returned. For
        // example, sizeBytes 0 or -1 is rejected and 1 passes.
        if (!Sha256Validator.INSTANCE.isValid(sha256)) {
            throw new IllegalArgumentException("Translation notice SHA-256 is invalid.".toString());
        }
        if (sizeBytes <= 0) {
            throw new IllegalArgumentException("Translation notice must not be empty.".toString());
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfflinePromptTranslationNotice)) {
            return false;
        }
        OfflinePromptTranslationNotice offlinePromptTranslationNotice = (OfflinePromptTranslationNotice) obj;
        if (!ee.l_2.e(this.relativePath, offlinePromptTranslationNotice.relativePath)) {
            return false;
        }
        if (!ee.l_2.e(this.file, offlinePromptTranslationNotice.file)) {
            return false;
        }
        if (!ee.l_2.e(this.provenance, offlinePromptTranslationNotice.provenance)) {
            return false;
        }
        if (!ee.l_2.e(this.sha256, offlinePromptTranslationNotice.sha256)) {
            return false;
        }
        return this.sizeBytes == offlinePromptTranslationNotice.sizeBytes;
    }

    public final int hashCode() {
        // Combines relativePath, file, provenance, sha256 and sizeBytes in that order.
        // provenance.hashCode() is called directly, so hashing requires a provenance.
        return Long.hashCode(this.sizeBytes) + HashUtils.combineString((this.provenance.hashCode() + BooleanLabelAppender.combineObject(this.file, this.relativePath.hashCode() * 31, 31)) * 31, 31, this.sha256);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("OfflinePromptTranslationNotice(relativePath=");
        sb.append(this.relativePath);
        sb.append(", file=");
        sb.append(this.file);
        sb.append(", provenance=");
        sb.append(this.provenance);
        sb.append(", sha256=");
        sb.append(this.sha256);
        sb.append(", sizeBytes=");
        return HashUtils.finishWithLong(this.sizeBytes, ")", sb);
    }
}
