/*
 * t1_2 value for a signed long; b() depends only on the sign, and ordering compares b() first,
 * then magnitude.
 */
package com.google.android.gms.internal.fido;

import java.util.Objects;

public final class o1_2 extends t1_2 {
    public final long a;

    public o1_2(long value) {
        this.a = value;
    }

    @Override
    public final int b() {
        // Non-negative values pass 0 to t1_2.e and negative values pass 32, so the two signs give
        // different b() results.
        return t1_2.e(this.a >= 0 ? (byte) 0 : (byte) 32);
    }

    @Override
    public final int compareTo(Object obj) {
        int result;
        t1_2 other = (t1_2) obj;
        // Example: 3 against 7 has the same b(), so Long.compare(3, 7) is negative; -3 against 7
        // is ordered by the difference of their b() values instead.
        if (b() != other.b()) {
            result = b() - other.b();
        } else {
            result = Long.compare(Math.abs(this.a), Math.abs(((o1_2) other).a));
        }
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || o1_2.class != obj.getClass()) {
            return false;
        }
        return this.a == ((o1_2) obj).a;
    }

    @Override
    public final int hashCode() {
        // Includes b() as well as the value, which is consistent with equals because b() follows
        // from the value.
        return Objects.hash(Integer.valueOf(b()), Long.valueOf(this.a));
    }

    @Override
    public final String toString() {
        return Long.toString(this.a);
    }
}
