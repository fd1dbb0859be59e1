/*
 * Immutable value pairing a recommendation id with a profile id, with equality, hashing and text
 * form computed over both fields.
 */
package com.ralbetro.mca;

public final class BuiltInImageProfileTarget {
    public final String profileId;
    public final String recommendationId;

    /**
     * Arguments arrive recommendation id first and profile id second, the reverse of the field
     * declaration order, so swapped arguments at a call site still compile.
     */
    public BuiltInImageProfileTarget(String str, String str2) {
        this.recommendationId = str;
        this.profileId = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BuiltInImageProfileTarget)) {
            return false;
        }
        BuiltInImageProfileTarget builtInImageProfileTarget = (BuiltInImageProfileTarget) obj;
        if (!ee.l_2.e(this.recommendationId, builtInImageProfileTarget.recommendationId)) {
            return false;
        }
        return ee.l_2.e(this.profileId, builtInImageProfileTarget.profileId);
    }

    public final int hashCode() {
        // Example: if both ids are "a" (hash 97), the result is 97 + 97 * 31 = 3104; the + 0
        // leaves the first term unchanged.
        return this.profileId.hashCode() + ((this.recommendationId.hashCode() + 0) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BuiltInImageProfileTarget(recommendationId=");
        sb.append(this.recommendationId);
        sb.append(", profileId=");
        sb.append(this.profileId);
        sb.append(")");
        return sb.toString();
    }
}
