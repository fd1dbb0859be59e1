/** Stands for com.google.android.gms.internal.fido.m_2, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.internal.fido;

public class m_2 {
    public m_2() {
    }

    public Object b;

    public <R> R t() {
        throw new UnsupportedOperationException("stand-in: m_2.t");
    }

    public <R> R u(int p0, int p1) {
        throw new UnsupportedOperationException("stand-in: m_2.u");
    }

    public static boolean c;

    /** Bytes of value as an unsigned varint (protobuf's computeUInt32SizeNoTag). */
    public static int r(int p0) {
        if ((p0 & ~0x7F) == 0) return 1;
        if ((p0 & ~0x3FFF) == 0) return 2;
        if ((p0 & ~0x1FFFFF) == 0) return 3;
        if ((p0 & ~0xFFFFFFF) == 0) return 4;
        return 5;
    }

    public <R> R I(Object p0) {
        throw new UnsupportedOperationException("stand-in: m_2.I");
    }
}
