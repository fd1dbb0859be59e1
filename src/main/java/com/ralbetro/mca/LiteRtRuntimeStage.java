/*
 * Records one staged runtime: its directory, its fingerprint, its variant, and whether an existing
 * stage was reused. equals and hashCode both use all four fields, so two stages match only if
 * every field matches.
 */
package com.ralbetro.mca;

import java.io.File;

public final class LiteRtRuntimeStage {
    public final File directory;
    public final String fingerprint;
    public final boolean reused;
    public final String variant;

    public LiteRtRuntimeStage(File directory, String fingerprint, String variant, boolean reused) {
        ee.l_2.i("fingerprint", fingerprint);
        this.directory = directory;
        this.fingerprint = fingerprint;
        this.reused = reused;
        this.variant = variant;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiteRtRuntimeStage)) {
            return false;
        }
        LiteRtRuntimeStage liteRtRuntimeStage = (LiteRtRuntimeStage) obj;
        // directory and variant are compared by calling equals on them directly, so both must be
        // non-null for equals to work.
        return this.directory.equals(liteRtRuntimeStage.directory) && ee.l_2.e(this.fingerprint, liteRtRuntimeStage.fingerprint) && this.reused == liteRtRuntimeStage.reused && this.variant.equals(liteRtRuntimeStage.variant);
    }

    @Override
    public final int hashCode() {
        // The hash folds in directory, fingerprint and reused in that order, then adds the
        // variant's hash, using the same fields that equals checks.
        return this.variant.hashCode() + hashing.HashUtils.addBoolean(hashing.HashUtils.addString(this.directory.hashCode() * 31, 31, this.fingerprint), 31, this.reused);
    }

    @Override
    public final String toString() {
        // The printed label is not the class name, so log searches must use this text.
        StringBuilder sb = new StringBuilder("LiteRtQualcommRuntimeStage(directory=");
        sb.append(this.directory);
        sb.append(", fingerprint=");
        sb.append(this.fingerprint);
        sb.append(", reused=");
        return app.metadata.MetadataUtils.appendBoolAndStrings(", variant=", this.variant, ")", sb, this.reused);
    }
}
