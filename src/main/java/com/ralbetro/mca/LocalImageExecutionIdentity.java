/*
 * Groups a fingerprint string, a LocalImageScope and a list of components into one value whose
 * equals and hashCode cover all three.
 */
package com.ralbetro.mca;

import ee.l_2;
import app.localapi.g;

import java.util.List;

public final class LocalImageExecutionIdentity {

    public final String fingerprint;
    public final LocalImageScope scope;
    public final List components;

    public LocalImageExecutionIdentity(String fingerprint, LocalImageScope scope, List components) {
        // Only components is handed to l_2.i; fingerprint and scope are stored as given.
        l_2.i("components", components);

        this.fingerprint = fingerprint;
        this.scope = scope;
        this.components = components;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof LocalImageExecutionIdentity)) {
            return false;
        }

        LocalImageExecutionIdentity other = (LocalImageExecutionIdentity) object;

        if (!l_2.e(fingerprint, other.fingerprint)) {
            return false;
        }

        // scope is compared by reference with !=, not through l_2.e like the other two fields.
        if (scope != other.scope) {
            return false;
        }

        if (!l_2.e(components, other.components)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The result is components hash + (scope hash + fingerprint hash * 31) * 31; with hashes
        // 1, 2 and 3 for fingerprint, scope and components that is (31 + 2) * 31 + 3 = 1026.
        int i = fingerprint.hashCode() * 31;

        return components.hashCode() + (scope.hashCode() + i) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LocalImageExecutionIdentity(fingerprint=");

        sb.append(fingerprint);
        sb.append(", scope=");
        sb.append(scope);
        sb.append(", components=");

        return g.j(sb, components, ")");
    }
}
