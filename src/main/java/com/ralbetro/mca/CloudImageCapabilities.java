/*
 * Value object for a cloud image backend's capabilities, where only the maximum native image count
 * varies. Equality uses that count alone. The hash and string form also fold in two fixed flags,
 * false and true, matching the labels toString prints.
 */
package com.ralbetro.mca;

import app.tasks.Formatter;
import app.util.HashUtils;

public final class CloudImageCapabilities {
    public final int maxNativeCount;

    public CloudImageCapabilities(int maxNativeCount) {
        this.maxNativeCount = maxNativeCount;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CloudImageCapabilities)) {
            return false;
        } else {
            CloudImageCapabilities capabilities = (CloudImageCapabilities) other;
            return this.maxNativeCount != capabilities.maxNativeCount ? false : true;
        }
    }

    public final int hashCode() {
        // The constant false and true stand in for the two fixed flags, so the hash depends only
        // on maxNativeCount and stays consistent with equals.
        return HashUtils.mixBoolean(Integer.hashCode(this.maxNativeCount) * 31, 31, false) + Boolean.hashCode(true);
    }

    public final String toString() {
        // The count is placed between the prefix and a suffix that spells out the two fixed flag
        // values.
        return Formatter.format(this.maxNativeCount, "CloudImageCapabilities(maxNativeCount=", ", supportsNegativePrompt=false, supportsSequentialCount=true)");
    }
}
