/*
 * Key that pairs a delegate ea_2 key with a qualifier; two keys are equal only when both parts are
 * equal.
 */
package com.google.android.gms.internal.fido;

import pointer.icon.StringBuilderUtils;

public final class na_2 implements ea_2 {
    public final ea_2 a;
    public final Object b;

    public na_2(ea_2 delegate, Object qualifier) {
        this.a = delegate;
        t9_2.d("log site qualifier", qualifier);
        this.b = qualifier;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof na_2)) {
            return false;
        }
        na_2 other = (na_2) obj;
        return this.a.equals(other.a) && this.b.equals(other.b);
    }

    @Override
    public final int hashCode() {
        // Equal keys give equal hashes because both parts are combined with XOR.
        return this.a.hashCode() ^ this.b.hashCode();
    }

    @Override
    public final String toString() {
        String delegate = this.a.toString();
        String qualifier = this.b.toString();
        // The reserved 47 chars cover the two literal pieces before and between the values (33 +
        // 14), and 3 covers the closing "' }".
        StringBuilder sb = new StringBuilder(delegate.length() + 47 + qualifier.length() + 3);
        StringBuilderUtils.append(sb, "SpecializedLogSiteKey{ delegate='", delegate, "', qualifier='", qualifier);
        sb.append("' }");
        return sb.toString();
    }
}
