/*
 * Value holder for two maps, one of world-book names and one of knowledge-base names, with
 * equality, hashing and text all built from both. Two instances are equal only when each map
 * equals its counterpart by value, so whole pairs can be compared or used as keys.
 */
package app.chat3;

import java.util.Map;

import app.lang.Intrinsics;

public final class ContextTraceLibraryNames {
    public final Map worldBookNames;
    public final Map knowledgeBaseNames;

    public ContextTraceLibraryNames(Map worldBookNames, Map knowledgeBaseNames) {
        this.worldBookNames = worldBookNames;
        this.knowledgeBaseNames = knowledgeBaseNames;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ContextTraceLibraryNames)) {
            return false;
        } else {
            ContextTraceLibraryNames names = (ContextTraceLibraryNames)other;
            // World-book maps are compared first, and a mismatch there returns false without
            // looking at the knowledge-base maps.
            if (!Intrinsics.areEqual(this.worldBookNames, names.worldBookNames)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.knowledgeBaseNames, names.knowledgeBaseNames);
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash is the knowledge-base hash plus 31 times the world-book hash. It calls hashCode
        // on both maps directly, so both must be non-null here. Equal maps give equal hashes, as
        // equals requires.
        return this.knowledgeBaseNames.hashCode() + this.worldBookNames.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "ContextTraceLibraryNames(worldBookNames=" + this.worldBookNames + ", knowledgeBaseNames=" + this.knowledgeBaseNames + ")";
    }
}
