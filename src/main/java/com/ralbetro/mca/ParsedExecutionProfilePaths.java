/*
 * Holds the paths parsed from an execution profile: a map stored as graphPaths and a list exposed
 * under two field names. DEFAULT is built once from od.w_2.a and od.x_2.a. equals and hashCode
 * depend only on graphPaths and requiredPaths.
 */
package com.ralbetro.mca;

import java.util.List;
import java.util.Map;

public final class ParsedExecutionProfilePaths {
    public static final ParsedExecutionProfilePaths DEFAULT = new ParsedExecutionProfilePaths(od.w_2.a, od.x_2.a);
    public final Object graphPaths;
    public final List requiredPaths;
    /** requiredPaths under the name ImageBundleResolver reads them by (the bundle's component paths). */
    public final List artifactPaths;

    /**
     * The same list object is assigned to both requiredPaths and artifactPaths, so the two fields
     * are always the same reference, and a change through one shows in the other.
     */
    public ParsedExecutionProfilePaths(List list, Map map) {
        // The map is stored in a field typed Object, so readers have to cast it back before they
        // can use it as a map.
        this.graphPaths = map;
        this.requiredPaths = list;
        this.artifactPaths = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ParsedExecutionProfilePaths) {
                ParsedExecutionProfilePaths parsedExecutionProfilePaths = (ParsedExecutionProfilePaths) obj;
                // artifactPaths is left out of the comparison because it is always the same list
                // as requiredPaths.
                if (this.graphPaths.equals(parsedExecutionProfilePaths.graphPaths) && this.requiredPaths.equals(parsedExecutionProfilePaths.requiredPaths)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes graphPaths with 31 and then adds requiredPaths, which covers the same two fields
        // that equals compares.
        return this.requiredPaths.hashCode() + (this.graphPaths.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ParsedExecutionProfilePaths(graphPaths=" + this.graphPaths + ", requiredPaths=" + this.requiredPaths + ")";
    }
}
