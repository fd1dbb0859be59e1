/*
 * A field-free value class whose equality, hash and text all come from the same fixed constants,
 * so any two instances compare equal and hash alike.
 */
package app.models;

import hashing.HashUtils;

/**
 * Fixed limits for installing MNN zip archives; every instance carries the same values.
 */
public final class MnnZipInstallLimits {

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MnnZipInstallLimits)) {
            return false;
        }
        // Any other instance is equal, because there is no field that could differ.
        return true;
    }

    
    public final int hashCode() {
        // The constants mixed here are the five values that toString names, so every instance gets
        // the same hash.
        return Long.hashCode(67108864L) + HashUtils.mixLong(200L, HashUtils.mixLong(274877906944L, HashUtils.mixLong(137438953472L, Integer.hashCode(32768) * 31, 31), 31), 31);
    }

    
    public final String toString() {
        return "MnnZipInstallLimits(maxEntryCount=32768, maxEntryBytes=137438953472, maxTotalBytes=274877906944, maxCompressionRatio=200, compressionRatioSlackBytes=67108864)";
    }
}
