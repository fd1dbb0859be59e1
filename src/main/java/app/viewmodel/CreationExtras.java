/*
 * Base for a map of extras keyed by ExtrasKey. Subclasses provide get, while equals, hashCode and
 * toString all work from the extras LinkedHashMap.
 */
package app.viewmodel;

import ee.l_2;

import java.util.LinkedHashMap;

public abstract class CreationExtras {
    public final LinkedHashMap extras = new LinkedHashMap();

    public abstract Object get(ExtrasKey key);

    public final boolean equals(Object other) {
        // Any two CreationExtras with equal maps compare equal, even if they are different
        // subclasses.
        if (!(other instanceof CreationExtras)) {
            return false;
        }
        return l_2.e(this.extras, ((CreationExtras) other).extras);
    }

    public final int hashCode() {
        return this.extras.hashCode();
    }

    public final String toString() {
        return "CreationExtras(extras=" + this.extras + ")";
    }
}
