/*
 * A version made of major, minor and patch counters plus a list of pre-release identifiers.
 * compareTo delegates to compareSemantic. That method first compares the three counters through
 * property-reference singletons and, only on a tie, applies the pre-release rules. Equality and
 * hashing use all four fields.
 */
package com.ralbetro.mca;

import java.util.List;

public final class SemanticVersion implements Comparable {
    public final long major;
    public final long minor;
    public final long patch;
    public final List preRelease;

    /**
     * Only preRelease is passed to ee.l_2.i. The counters are signed longs with no range check, so
     * a negative component is stored and compared as given.
     */
    public SemanticVersion(long major, long minor, long patch, List preRelease) {
        ee.l_2.i("preRelease", (Object) preRelease);
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.preRelease = preRelease;
    }

    public final int compareSemantic(SemanticVersion other) {
        int compareValuesBy;
        ee.l_2.i("other", (Object) other);
        List list = this.preRelease;
        List list2 = other.preRelease;
        // The counters are read through these three objects and compared in the order major,
        // minor, patch. The first non-zero result from wl.b_2.j decides, so for 1.4.0 against
        // 1.3.9 the loop stops at minor.
        de.k_2[] values = {MajorVersionProperty.INSTANCE, MinorPropertyReference.INSTANCE, PatchPropertyRef.PATCH_PROPERTY};
        int i = 0;
        while (true) {
            if (i >= 3) {
                compareValuesBy = 0;
                break;
            }
            compareValuesBy = wl.b_2.j((Comparable) values[i].c(this), (Comparable) values[i].c(other));
            if (compareValuesBy != 0) {
                break;
            }
            i++;
        }
        Integer valueOf = Integer.valueOf(compareValuesBy);
        // valueOf != 0 unboxes the Integer and compares it with int 0, so a tie on all three
        // counters yields null and falls through to the pre-release rules.
        Integer num = valueOf != 0 ? valueOf : null;
        if (num != null) {
            return num.intValue();
        }
        if (list.isEmpty() && list2.isEmpty()) {
            return 0;
        }
        // A version without pre-release identifiers ranks above one with them.
        if (list.isEmpty()) {
            return 1;
        }
        if (list2.isEmpty()) {
            return -1;
        }
        int max = Math.max(list.size(), list2.size());
        // Walks both lists position by position up to the longer length. A null identifier on this
        // side returns -1, and a null on the other side returns 1. Equal identifiers move on to
        // the next position, and if every position matches the result is 0.
        for (int i2 = 0; i2 < max; i2++) {
            String str = (String) od.p_2.P0(list, i2);
            if (str == null) {
                return -1;
            }
            String str2 = (String) od.p_2.P0(list2, i2);
            if (str2 == null) {
                return 1;
            }
            if (!str.equals(str2)) {
                // Numeric identifiers compare numerically and rank below alphanumeric ones.
                Long r0 = ah.x_2.r0(str);
                Long r02 = ah.x_2.r0(str2);
                if (r0 != null && r02 != null) {
                    return ee.l_2.k(r0, r02);
                }
                if (r0 != null) {
                    return -1;
                }
                if (r02 != null) {
                    return 1;
                }
                // When neither identifier parses to a Long, String.compareTo decides by UTF-16
                // code units, so "Beta" sorts before "alpha".
                return str.compareTo(str2);
            }
        }
        return 0;
    }

    @Override
    public final int compareTo(Object obj) {
        return compareSemantic((SemanticVersion) obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SemanticVersion)) {
            return false;
        }
        SemanticVersion semanticVersion = (SemanticVersion) obj;
        if (this.major != semanticVersion.major || this.minor != semanticVersion.minor || this.patch != semanticVersion.patch || !ee.l_2.e(this.preRelease, semanticVersion.preRelease)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = Long.hashCode(this.major) * 31;
        int f = l.e0_2.f(this.minor, i, 31);
        int f1 = l.e0_2.f(this.patch, f, 31);
        return this.preRelease.hashCode() + f1;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.major);
        sb.append('.');
        sb.append(this.minor);
        sb.append('.');
        sb.append(this.patch);
        if (!this.preRelease.isEmpty()) {
            sb.append('-');
            // The hyphen and pre-release part appear only for a non-empty list, so a plain release
            // prints as major.minor.patch, for example 2.0.1.
            sb.append(od.p_2.T0(this.preRelease, ".", null, null, null, 62));
        }
        return sb.toString();
    }
}
