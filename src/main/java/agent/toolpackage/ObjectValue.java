/*
 * A PackageValue carrying a map of fields: equality is decided from the two field maps alone, the
 * hash code is the map's own hash, and toString prints the map inside ObjectValue(fields=...).
 */
package agent.toolpackage;

import java.util.Map;

import ee.l_2;

public final class ObjectValue implements PackageValue {
    public final Map fields;

    public ObjectValue(Map map) {
        this.fields = map;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObjectValue)) {
            return false;
        }
        return l_2.e(this.fields, ((ObjectValue) obj).fields);
    }

    public final int hashCode() {
        return this.fields.hashCode();
    }

    public final String toString() {
        return "ObjectValue(fields=" + this.fields + ")";
    }
}
