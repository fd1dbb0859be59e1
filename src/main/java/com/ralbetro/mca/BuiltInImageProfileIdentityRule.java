/*
 * Immutable rule that names one built-in image recommendation by its id, together with the
 * aliases, primary repositories, artifact markers and model fingerprints tied to it. Instances
 * compare and hash by all five fields, with the four collections treated as sets.
 */
package com.ralbetro.mca;

import ee.Intrinsics;
import app.tasks.Formatter;
import java.util.LinkedHashSet;
import java.util.Set;

public final class BuiltInImageProfileIdentityRule {
    public final String recommendationId;
    public final Set aliases;
    /**
     * The three LinkedHashSet fields keep insertion order for iteration and toString, but that
     * order plays no part in equality or hashing.
     */
    public final LinkedHashSet primaryRepositories;
    public final LinkedHashSet artifactMarkers;
    public final LinkedHashSet modelFingerprints;

    public BuiltInImageProfileIdentityRule(String recommendationId, pd.i_2 aliases, LinkedHashSet primaryRepositories, LinkedHashSet artifactMarkers, LinkedHashSet modelFingerprints) {
        Intrinsics.i("aliases", aliases);
        this.recommendationId = recommendationId;
        this.aliases = aliases;
        this.primaryRepositories = primaryRepositories;
        this.artifactMarkers = artifactMarkers;
        this.modelFingerprints = modelFingerprints;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BuiltInImageProfileIdentityRule)) {
            return false;
        }
        BuiltInImageProfileIdentityRule builtInImageProfileIdentityRule = (BuiltInImageProfileIdentityRule) other;
        // recommendationId is compared with String.equals, so the match is case-sensitive.
        if (!this.recommendationId.equals(builtInImageProfileIdentityRule.recommendationId)) {
            return false;
        }
        if (!Intrinsics.e(this.aliases, builtInImageProfileIdentityRule.aliases)) {
            return false;
        }
        // Set equality ignores order, so rules that list the same repositories in a different
        // order are equal.
        if (!this.primaryRepositories.equals(builtInImageProfileIdentityRule.primaryRepositories)) {
            return false;
        }
        if (this.artifactMarkers.equals(builtInImageProfileIdentityRule.artifactMarkers)) {
            return this.modelFingerprints.equals(builtInImageProfileIdentityRule.modelFingerprints);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A set's hash code is the sum of its elements' hashes, so this value, like equals, does
        // not depend on element order. recommendationId and aliases are folded in first through
        // Formatter.accumulateHash.
        return this.modelFingerprints.hashCode() + ((this.artifactMarkers.hashCode() + ((this.primaryRepositories.hashCode() + Formatter.accumulateHash(this.aliases, this.recommendationId.hashCode() * 31, 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "BuiltInImageProfileIdentityRule(recommendationId=" + this.recommendationId + ", aliases=" + this.aliases + ", primaryRepositories=" + this.primaryRepositories + ", artifactMarkers=" + this.artifactMarkers + ", modelFingerprints=" + this.modelFingerprints + ")";
    }
}
