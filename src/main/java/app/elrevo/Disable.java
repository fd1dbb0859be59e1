/*
 * Immutable command keyed by one package id that it also returns as its label. It compares and
 * hashes by that id only.
 */
package app.elrevo;

import app.runtime3.StringFormatter;

public final class Disable implements Labeled {
    public final String packageId;

    /**
     * packageId goes through ee.l_2.i first. Later calls on this object use the field without
     * further checks.
     */
    public Disable(String packageId) {
        ee.l_2.i("packageId", packageId);
        this.packageId = packageId;
    }

    @Override
    public final String label() {
        return this.packageId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Disable)) {
            return false;
        }
        Disable disable = (Disable) obj;
        if (!ee.l_2.e(this.packageId, disable.packageId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which looks only at packageId, so equal commands hash alike.
        return this.packageId.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.join("Disable(packageId=", this.packageId, ")");
    }
}
