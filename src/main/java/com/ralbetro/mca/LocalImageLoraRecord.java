/*
 * Immutable record of an imported LoRA file: id, display name, file name, path, SHA-256 text, size
 * and import time. Every field takes part in equals, hashCode and toString, so the same file
 * imported at two different times gives two unequal records.
 */
package com.ralbetro.mca;

import textbuild.PairAppender;
import appendlong.LongAppender;
import dataclass.DataClassHelpers;
import finishing.LongFinisher;
import jvmsupport.Preconditions;

public final class LocalImageLoraRecord {
    public final String fileName;
    public final String id;
    public final String name;
    public final String path;
    public final long sizeBytes;
    public final String sha256;
    public final long importedAt;

    /**
     * Parameters come in the order id, name, fileName, path, sha256, sizeBytes, importedAt; only
     * fileName and sha256 are null-checked.
     */
    public LocalImageLoraRecord(String str, String str2, String str3, String str4, String str5, long j, long j2) {
        Preconditions.requireArg("fileName", str3);
        Preconditions.requireArg("sha256", str5);
        this.id = str;
        this.name = str2;
        this.fileName = str3;
        this.path = str4;
        this.sha256 = str5;
        this.sizeBytes = j;
        this.importedAt = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof LocalImageLoraRecord))
            return false;
        LocalImageLoraRecord localImageLoraRecord = (LocalImageLoraRecord) obj;
        // The strings are compared first and then sizeBytes; importedAt is compared last, only
        // once all other fields agree.
        if (Preconditions.equal(this.id, localImageLoraRecord.id) && Preconditions.equal(this.name, localImageLoraRecord.name)
                && Preconditions.equal(this.fileName, localImageLoraRecord.fileName)
                && Preconditions.equal(this.path, localImageLoraRecord.path)
                && Preconditions.equal(this.sha256, localImageLoraRecord.sha256)
                && this.sizeBytes == localImageLoraRecord.sizeBytes)
            return this.importedAt == localImageLoraRecord.importedAt;
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts from id's hash times 31, folds in name, fileName, path, sha256 and
        // sizeBytes with factor 31, and adds importedAt's hash last without a multiplier.
        return Long.hashCode(this.importedAt) + DataClassHelpers.hashLong(this.sizeBytes,
                DataClassHelpers.hashString(DataClassHelpers.hashString(DataClassHelpers.hashString(
                        DataClassHelpers.hashString(this.id.hashCode() * 31, 31, this.name), 31, this.fileName), 31,
                        this.path), 31, this.sha256),
                31);
    }

    @Override
    public final String toString() {
        // The helpers share the builder v, and the labels appear in the order id, name, fileName,
        // path, sha256, sizeBytes, importedAt.
        StringBuilder v = DataClassHelpers.startToString("LocalImageLoraRecord(id=", this.id, ", name=", this.name,
                ", fileName=");
        PairAppender.appendPairs(v, this.fileName, ", path=", this.path, ", sha256=");
        LongAppender.appendLabeled(this.sizeBytes, this.sha256, ", sizeBytes=", v);
        return LongFinisher.finish(this.importedAt, ", importedAt=", ")", v);
    }
}
