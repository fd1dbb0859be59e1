/*
 * A single comparator serves many unrelated orderings, chosen once by the `kind` passed to the
 * constructor. Each case casts both arguments to its own element type, so a comparator must only
 * be given elements of the type its kind expects. Cases 7 and 8 compare lists through their
 * largest element, and case 7 builds new instances with kinds 10 and 11 for those nested
 * comparisons.
 */
package androidx.compose.foundation.lazy.layout;

import java.util.Collections;
import java.util.Comparator;

import app.ui2.h2_2;

/**
 * Comparator whose ordering is chosen by {@code kind}.
 */
public final class a_2 implements Comparator {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (kind) {
            // The arguments are swapped, so this gives descending order by `a`.
            case 0: return ee.l_2.j(((v1_2) right).a, ((v1_2) left).a);
            case 1: return ee.l_2.j(((y.j_2) left).a, ((y.j_2) right).a);
            case 2: return ee.l_2.j(((androidx.compose.runtime.s0_2) left).b, ((androidx.compose.runtime.s0_2) right).b);
            // Integers with more set bits sort first. For example, 7 (three bits) comes before 8
            // (one bit).
            case 3: return Integer.bitCount(((Integer) right)) - Integer.bitCount(((Integer) left));
            case 4: return ((androidx.media3.common.b_2) right).i - ((androidx.media3.common.b_2) left).i;
            // For example, (-1, 3) gives -1 and (3, -1) gives 1. Other pairs are plain
            // subtraction, so (2, 5) gives -3.
            case 5: { // -1 sorts before every other value
                int cmp;
                if ((Integer)left == -1) cmp = (Integer)right == -1 ? 0 : -1;
                else cmp = (Integer)right == -1 ? 1 : (Integer)left - (Integer)right;
                return cmp;
            }
            // Each list is ranked by field `o0` of its first element, so every list must be
            // non-empty.
            case 6: return Integer.compare(((b5.g) ((java.util.List)left).get(0)).o0, ((b5.g) ((java.util.List)right).get(0)).o0);
            // The lists are compared by their largest element under kind 10, then by size, then by
            // their largest element under kind 11, and that last result is itself ranked by kind
            // 11. `Collections.max` throws on an empty list.
            case 7: return z8.t_2.f(b5.n_2.c((b5.n_2)Collections.max((java.util.List)left, new a_2(10)), (b5.n_2)Collections.max((java.util.List)right, new a_2(10)))).a(((java.util.List)left).size(), ((java.util.List)right).size()).b((b5.n_2)Collections.max((java.util.List)left, new a_2(11)), (b5.n_2)Collections.max((java.util.List)right, new a_2(11)), new a_2(11)).e();
            case 8: return ((b5.f_2)Collections.max((java.util.List)left)).c((b5.f_2)Collections.max((java.util.List)right));
            case 9: return ((b5.k_2) ((java.util.List)left).get(0)).c((b5.k_2)((java.util.List)right).get(0));
            case 10: return b5.n_2.c((b5.n_2)left, (b5.n_2)right);
            case 11: {
                b5.n_2 a = (b5.n_2)left, b = (b5.n_2)right;
                // When both flags hold, the ordering `b5.o_2.l` is used as it is. Otherwise its
                // `a()` variant is used, and the same choice applies to the `t0` and `s0`
                // comparisons.
                boolean hasViableSource = a.Z && a.q0;
                int sourceIndex = a.s0;
                z8.v0_2 weakKeysOrdering = hasViableSource ? b5.o_2.l : b5.o_2.l.a();
                Object formatSampleMimeType = a.o0;
                // `getClass()` here only forces a null check on `o0`. Its value is not used
                // afterwards.
                formatSampleMimeType.getClass();
                z8.v_2 p = z8.v_2.a.c(a.H0, b.H0);
                z8.v_2 w = p.b(a.t0, b.t0, weakKeysOrdering);
                // `G0` takes part in the chain only when both `D0` and `F0` of the left element
                // are set.
                if (a.D0 && a.F0) {
                    w = w.a(a.G0, b.G0);
                }
                return w.c(a.E0, b.E0).b(sourceIndex, b.s0, weakKeysOrdering).e();
            }
            case 12: return ((c5.s_2)left).a - ((c5.s_2)right).a;
            case 13: return Float.compare(((c5.s_2)left).c, ((c5.s_2)right).c);
            case 14: {
                j2.f0_2 leftNode = (j2.f0_2)left, rightNode = (j2.f0_2)right;
                float zLeft = leftNode.P0.p.O0;
                float zRight = rightNode.P0.p.O0;
                // Nodes are ordered by the float `O0` reached through `P0.p`. Equal values fall
                // back to comparing `v()`, so the order is stable among nodes on the same layer.
                return zLeft == zRight ? ee.l_2.j(leftNode.v(), rightNode.v()) : Float.compare(zLeft, zRight);
            }
            case 15: {
                String s1 = (String)left, s2 = (String)right;
                ee.l_2.f(s1);
                byte[] bytes1 = s1.getBytes(ah.a_2.a);
                ee.l_2.f(s2);
                byte[] bytes2 = s2.getBytes(ah.a_2.a);
                // Bytes are compared unsigned, so a byte such as 0xE9 (233) sorts after 'z' (122).
                // When one array is a prefix of the other, the shorter sorts first. For example,
                // "a" versus "ab" gives -1.
                for (int i = 0; i < bytes1.length && i < bytes2.length; i++) {
                    int b1 = bytes1[i] & 0xFF, b2 = bytes2[i] & 0xFF;
                    if (b1 != b2) return b1 - b2;
                }
                return bytes1.length - bytes2.length;
            }
            case 16: return Integer.compare(((org.mozilla.gecko.util.f_2)left).a, ((org.mozilla.gecko.util.f_2)right).a);
            case 17: return Integer.compare(((r5.d_2)right).b, ((r5.d_2)left).b);
            case 18: { // Unsigned byte-wise comparison of the encoded strings
                String a = (String)left, b = (String)right;
                ee.l_2.f(a);
                byte[] ba = a.getBytes(ah.a_2.a);
                ee.l_2.f(b);
                byte[] bb = b.getBytes(ah.a_2.a);
                for (int i = 0; i < ba.length && i < bb.length; i++) {
                    int va = ba[i] & 0xFF, vb = bb[i] & 0xFF;
                    if (va != vb) return va - vb;
                }
                return ba.length - bb.length;
            }
            case 19: {
                byte[] leftBytes = (byte[])left, rightBytes = (byte[])right;
                // Length is checked first, so a shorter array always sorts first whatever its
                // content. Only arrays of equal length are compared byte by byte, and there the
                // bytes are signed, so 0x80 (-128) sorts before 0x01.
                if (leftBytes.length == rightBytes.length) {
                    for (int i = 0; i < leftBytes.length; i++) {
                        byte leftByte = leftBytes[i];
                        byte rightByte = rightBytes[i];
                        if (leftByte != rightByte) return leftByte - rightByte;
                    }
                    return 0;
                }
                return leftBytes.length - rightBytes.length;
            }
            case 20: return ((t4.f_2)left).a.compareTo(((t4.f_2)right).a);
            case 21: {
                je.h_2 leftRange = (je.j_2)left, rightRange = (je.j_2)right;
                // Ranges are ordered by span `s - a`. For example, [2, 10] (span 8) sorts after
                // [0, 3] (span 3).
                return leftRange.s - leftRange.a - (rightRange.s - rightRange.a);
            }
            case 22: { // entries without a value sort last
                h2_2 a = (h2_2)left, b = (h2_2)right;
                // The keys come from `vb.w_2.k0` and may be null. An entry with a key sorts before
                // one without, and two keyless entries compare equal.
                Long ka = vb.w_2.k0(a.a), kb = vb.w_2.k0(b.a);
                if (ka == null && kb == null) return 0;
                if (ka == null) return 1;
                if (kb == null) return -1;
                return ee.l_2.k(ka, kb);
            }
            case 23: { // non-positive values count as missing and sort last
                h2_2 a = (h2_2)left, b = (h2_2)right;
                int da = a.a.i, db = b.a.i;
                // A value of zero or below is clamped to 0 and treated as missing. For example, -5
                // and 0 both sort after 3.
                da = da > 0 ? da : 0;
                db = db > 0 ? db : 0;
                if (da == 0 && db == 0) return 0;
                if (da == 0) return 1;
                if (db == 0) return -1;
                return ee.l_2.j(da, db);
            }
            // Longer strings sort first.
            case 24: return ((String)right).length() - ((String)left).length();
            case 25: return Integer.compare(((z5.e_2)left).a.b, ((z5.e_2)right).a.b);
            default: return Long.compare(((z5.d_2)left).b, ((z5.d_2)right).b);
        }
    }
}
