/*
 * Stateless holder of fixed package limits. The values appear only as constants inside hashCode
 * and toString, and copyAndHash compares against the literal number itself. Every instance equals
 * every other.
 */
package agent.packaging;

import app.chat3.ComposeUtilsKt;
import util.HashUtils;

public final class AgentTaskPackageLimits {

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgentTaskPackageLimits)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is built from the toString constants alone, so it is identical for all
        // instances, as equals requires.
        int h = HashUtils.mixLong(268435456L, HashUtils.mixLong(536870912L, HashUtils.mixLong(536870912L, Integer.hashCode(2000) * 31, 31), 31), 31);
        int h2 = ComposeUtilsKt.hashCombine(2000, ComposeUtilsKt.hashCombine(1048576, ComposeUtilsKt.hashCombine(100, ComposeUtilsKt.hashCombine(16, h, 31), 31), 31), 31);
        int h3 = ComposeUtilsKt.hashCombine(200, ComposeUtilsKt.hashCombine(512, h2, 31), 31);
        return Integer.hashCode(128) + h3;
    }

    @Override
    public final String toString() {
        return "AgentTaskPackageLimits(maxEntries=2000, maxArchiveBytes=536870912, maxTotalExpandedBytes=536870912, maxEntryBytes=268435456, maxDepth=16, maxCompressionRatio=100, maxManifestBytes=1048576, maxArtifacts=2000, maxPathChars=512, maxTitleChars=200, maxMediaTypeChars=128)";
    }
}
