/*
 * Wraps one name string as a QnnImageMarker value whose equality, hash and text form depend only
 * on that name.
 */
package com.ralbetro.mca;

import ee.l_2;
import s.z_2;

public final class Identifier implements QnnImageMarker {
    public final String name;

    public Identifier(String str) {
        this.name = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Identifier)) {
            return false;
        }
        if (l_2.e(this.name, ((Identifier) obj).name)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Calls name.hashCode() directly, so name must be non-null for hashing.
        return this.name.hashCode();
    }

    public final String toString() {
        return z_2.j("Identifier(name=", this.name, ")");
    }
}
