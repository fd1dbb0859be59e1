/*
 * Immutable dependency reference: an id with optional lower and upper version strings. Equality
 * compares all three, and hashCode tolerates null versions but not a null id.
 */
package app.elrevo;

import app.metadata.MetadataUtils;
import util.HashUtils;

public final class ThirdPartyDependencyDescriptor {
    public final String id;
    public final String minVersion;
    public final String maxVersion;

    public ThirdPartyDependencyDescriptor(String id, String minVersion, String maxVersion) {
        this.id = id;
        this.minVersion = minVersion;
        this.maxVersion = maxVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThirdPartyDependencyDescriptor)) {
            return false;
        }
        ThirdPartyDependencyDescriptor thirdPartyDependencyDescriptor = (ThirdPartyDependencyDescriptor) obj;
        if (!ee.l_2.e(this.id, thirdPartyDependencyDescriptor.id)) {
            return false;
        }
        if (!ee.l_2.e(this.minVersion, thirdPartyDependencyDescriptor.minVersion)) {
            return false;
        }
        if (!ee.l_2.e(this.maxVersion, thirdPartyDependencyDescriptor.maxVersion)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as (id*31 + min)*31 + max, with 0 for a null version. For id "a" (hash 97) and
        // both versions null, that is (97*31 + 0)*31 = 93217.
        int idHash = this.id.hashCode() * 31;
        String minVersion = this.minVersion;
        int minHash = (idHash + (minVersion == null ? 0 : minVersion.hashCode())) * 31;
        String maxVersion = this.maxVersion;
        return minHash + (maxVersion != null ? maxVersion.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Fields print in declaration order, and MetadataUtils.finish adds maxVersion and ")".
        StringBuilder builder = HashUtils.startBuilder("ThirdPartyDependencyDescriptor(id=", this.id, ", minVersion=", this.minVersion, ", maxVersion=");
        return MetadataUtils.finish(builder, this.maxVersion, ")");
    }
}
