/*
 * Immutable value that groups three lists (aliases, source repositories and artifact paths), with
 * equality, hashing and text form based on all three.
 */
package com.ralbetro.mca;

import java.util.List;

public final class ImageRecommendationEvidence {
    public final List aliases;
    public final List sourceRepositories;
    public final List artifactPaths;

    /**
     * The list references are stored exactly as passed, so a caller that later changes one of
     * those lists also changes this object's equality and hash.
     */
    public ImageRecommendationEvidence(List list, List list2, List list3) {
        this.aliases = list;
        this.sourceRepositories = list2;
        this.artifactPaths = list3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageRecommendationEvidence)) {
            return false;
        }
        ImageRecommendationEvidence imageRecommendationEvidence = (ImageRecommendationEvidence) obj;
        if (!ee.l_2.e(this.aliases, imageRecommendationEvidence.aliases) || !ee.l_2.e(this.sourceRepositories, imageRecommendationEvidence.sourceRepositories) || !ee.l_2.e(this.artifactPaths, imageRecommendationEvidence.artifactPaths)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode is called directly on aliases and artifactPaths, so those two must be non-null
        // to hash. sourceRepositories is handed to vk.x_2.b.
        return vk.x_2.b(this.aliases.hashCode() * 31, 31, this.sourceRepositories) + this.artifactPaths.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ImageRecommendationEvidence(aliases=");
        sb.append(this.aliases);
        sb.append(", sourceRepositories=");
        sb.append(this.sourceRepositories);
        sb.append(", artifactPaths=");
        return j9.g.j(sb, this.artifactPaths, ")");
    }
}
