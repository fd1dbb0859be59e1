/*
 * Immutable pair of two ints, each required to be -1 or non-negative, that compares and hashes by
 * both values; c is the shared (-1, -1) instance.
 */
package androidx.media3.common.util;

import app.model.files.SharedUtils;

public final class b0_2 {
    public static final b0_2 c = new b0_2(-1, -1);
    public final int a;
    public final int b;

    static {
        new b0_2(0, 0);
        q0.A(0);
        q0.A(1);
    }

    public b0_2(int a, int b) {
        SharedUtils.requireTrue((a == -1 || a >= 0) && (b == -1 || b >= 0));
        this.a = a;
        this.b = b;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (obj instanceof b0_2) {
            b0_2 other = (b0_2) obj;
            if (this.a == other.a && this.b == other.b) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int first = this.a;
        // Swaps the two 16-bit halves of a, then XORs in b; for a = 1 and b = 2 this gives 65536 ^
        // 2 = 65538.
        return (first >>> 16 | first << 16) ^ this.b;
    }

    @Override
    public final String toString() {
        return a + "" + b;
    }
}
