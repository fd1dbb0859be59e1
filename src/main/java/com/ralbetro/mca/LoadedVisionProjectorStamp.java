/*
 * Records which vision projector file was loaded: its canonical path, size in bytes, modification
 * time in milliseconds and the loadedSha256 string. Two stamps are equal only when all four fields
 * match, so a different size or modification time for the same path gives a stamp that no longer
 * equals the stored one.
 */
package com.ralbetro.mca;

import app.chat3.ComposeUtilsKt;
import hashing.HashUtils;
import app.metadata.MetadataUtils;
import app.tasks.Formatter;

public final class LoadedVisionProjectorStamp {

    public final String canonicalPath;

    public final long sizeBytes;

    public final long modifiedAtMs;

    public final String loadedSha256;

    /**
     * Parameter order (size, modification time, path, hash) differs from field order, so callers
     * must pass the two longs first. Values are stored as given, nulls included.
     */
    public LoadedVisionProjectorStamp(long sizeBytes, long modifiedAtMs, String canonicalPath, String loadedSha256) {
        super();
        this.canonicalPath = canonicalPath;
        this.sizeBytes = sizeBytes;
        this.modifiedAtMs = modifiedAtMs;
        this.loadedSha256 = loadedSha256;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadedVisionProjectorStamp)) {
            return false;
        }
        LoadedVisionProjectorStamp loadedVisionProjectorStamp = (LoadedVisionProjectorStamp) other;
        if (!ee.l_2.e(this.canonicalPath, loadedVisionProjectorStamp.canonicalPath)) {
            return false;
        }
        if (this.sizeBytes != loadedVisionProjectorStamp.sizeBytes) {
            return false;
        }
        if (this.modifiedAtMs != loadedVisionProjectorStamp.modifiedAtMs) {
            return false;
        }
        return ee.l_2.e(this.loadedSha256, loadedVisionProjectorStamp.loadedSha256);
    }

    @Override
    public final int hashCode() {
        // canonicalPath and loadedSha256 have hashCode called directly, so both must be non-null
        // to hash even though the constructor accepts null.
        return this.loadedSha256.hashCode() + HashUtils.hashLong(this.modifiedAtMs, HashUtils.hashLong(this.sizeBytes, this.canonicalPath.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = ComposeUtilsKt.newStringBuilderWith(this.sizeBytes, "LoadedVisionProjectorStamp(canonicalPath=", this.canonicalPath, ", sizeBytes=");
        Formatter.appendLongFields(this.modifiedAtMs, ", modifiedAtMs=", ", loadedSha256=", builder);
        return MetadataUtils.appendTwo(builder, this.loadedSha256, ")");
    }
}
