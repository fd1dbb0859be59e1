/** Stands for Material 3's LocalColorScheme (s0.a1_2.a) with lightColorScheme (c), darkColorScheme (f) and the colour of a colour token (e). */
package s0;

public final class a1_2 {
    private a1_2() {}

    /** LocalColorScheme: the light scheme unless a theme provides one. */
    public static final androidx.compose.runtime.z2_2 a = new androidx.compose.runtime.z2_2(new app.callbacks.ValueSupplier() {
        @Override
        public Object invoke() {
            return c(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, -1);
        }
    });

    /** lightColorScheme: the colours given, each one whose bit is set in the masks taking its default. */
    public static z0_2 c(long a, long b, long c, long d, long e, long f, long g, long h, long i, long j, long k, long l, long m, long n, long o, long p, long q, long r, long s, long t, long u, long v, long w, long x, long y, long z, long A, long B, long C, long D, long E, long F, long G, long H, long I, long J, int mask1, int mask2) {
        long ca = (mask1 & 0x1) != 0 ? r1.z_2.d(0xFF6750A4L) : a;
        long cb = (mask1 & 0x2) != 0 ? r1.z_2.d(0xFFFFFFFFL) : b;
        long cc = (mask1 & 0x4) != 0 ? r1.z_2.d(0xFFEADDFFL) : c;
        long cd = (mask1 & 0x8) != 0 ? r1.z_2.d(0xFF21005DL) : d;
        long ce = (mask1 & 0x10) != 0 ? r1.z_2.d(0xFFD0BCFFL) : e;
        long cf = (mask1 & 0x20) != 0 ? r1.z_2.d(0xFF625B71L) : f;
        long cg = (mask1 & 0x40) != 0 ? r1.z_2.d(0xFFFFFFFFL) : g;
        long ch = (mask1 & 0x80) != 0 ? r1.z_2.d(0xFFE8DEF8L) : h;
        long ci = (mask1 & 0x100) != 0 ? r1.z_2.d(0xFF1D192BL) : i;
        long cj = (mask1 & 0x200) != 0 ? r1.z_2.d(0xFF7D5260L) : j;
        long ck = (mask1 & 0x400) != 0 ? r1.z_2.d(0xFFFFFFFFL) : k;
        long cl = (mask1 & 0x800) != 0 ? r1.z_2.d(0xFFFFD8E4L) : l;
        long cm = (mask1 & 0x1000) != 0 ? r1.z_2.d(0xFF31111DL) : m;
        long cn = (mask1 & 0x2000) != 0 ? r1.z_2.d(0xFFFEF7FFL) : n;
        long co = (mask1 & 0x4000) != 0 ? r1.z_2.d(0xFF1D1B20L) : o;
        long cp = (mask1 & 0x8000) != 0 ? r1.z_2.d(0xFFFEF7FFL) : p;
        long cq = (mask1 & 0x10000) != 0 ? r1.z_2.d(0xFF1D1B20L) : q;
        long cr = (mask1 & 0x20000) != 0 ? r1.z_2.d(0xFFE7E0ECL) : r;
        long cs = (mask1 & 0x40000) != 0 ? r1.z_2.d(0xFF49454FL) : s;
        long ct = (mask1 & 0x80000) != 0 ? ca : t;
        long cu = (mask1 & 0x100000) != 0 ? r1.z_2.d(0xFF322F35L) : u;
        long cv = (mask1 & 0x200000) != 0 ? r1.z_2.d(0xFFF5EFF7L) : v;
        long cw = (mask1 & 0x400000) != 0 ? r1.z_2.d(0xFFB3261EL) : w;
        long cx = (mask1 & 0x800000) != 0 ? r1.z_2.d(0xFFFFFFFFL) : x;
        long cy = (mask1 & 0x1000000) != 0 ? r1.z_2.d(0xFFF9DEDCL) : y;
        long cz = (mask1 & 0x2000000) != 0 ? r1.z_2.d(0xFF410E0BL) : z;
        long cA = (mask1 & 0x4000000) != 0 ? r1.z_2.d(0xFF79747EL) : A;
        long cB = (mask1 & 0x8000000) != 0 ? r1.z_2.d(0xFFCAC4D0L) : B;
        long cC = (mask1 & 0x10000000) != 0 ? r1.z_2.d(0xFF000000L) : C;
        long cD = (mask1 & 0x20000000) != 0 ? r1.z_2.d(0xFFFEF7FFL) : D;
        long cE = (mask1 & 0x40000000) != 0 ? r1.z_2.d(0xFFF3EDF7L) : E;
        long cF = (mask1 & 0x80000000) != 0 ? r1.z_2.d(0xFFECE6F0L) : F;
        long cG = (mask2 & 0x1) != 0 ? r1.z_2.d(0xFFE6E0E9L) : G;
        long cH = (mask2 & 0x2) != 0 ? r1.z_2.d(0xFFF7F2FAL) : H;
        long cI = (mask2 & 0x4) != 0 ? r1.z_2.d(0xFFFFFFFFL) : I;
        long cJ = (mask2 & 0x8) != 0 ? r1.z_2.d(0xFFDED8E1L) : J;
        return new z0_2(ca, cb, cc, cd, ce, cf, cg, ch, ci, cj, ck, cl, cm, cn, co, cp, cq, cr, cs, ct, cu, cv, cw, cx, cy, cz, cA, cB, cC, cD, cE, cF, cG, cH, cI, cJ);
    }

    /** darkColorScheme: the colours given, each one whose bit is set in the masks taking its default. */
    public static z0_2 f(long a, long b, long c, long d, long e, long f, long g, long h, long i, long j, long k, long l, long m, long n, long o, long p, long q, long r, long s, long t, long u, long v, long w, long x, long y, long z, long A, long B, long C, long D, long E, long F, long G, long H, long I, long J, int mask1, int mask2) {
        long ca = (mask1 & 0x1) != 0 ? r1.z_2.d(0xFFD0BCFFL) : a;
        long cb = (mask1 & 0x2) != 0 ? r1.z_2.d(0xFF381E72L) : b;
        long cc = (mask1 & 0x4) != 0 ? r1.z_2.d(0xFF4F378BL) : c;
        long cd = (mask1 & 0x8) != 0 ? r1.z_2.d(0xFFEADDFFL) : d;
        long ce = (mask1 & 0x10) != 0 ? r1.z_2.d(0xFF6750A4L) : e;
        long cf = (mask1 & 0x20) != 0 ? r1.z_2.d(0xFFCCC2DCL) : f;
        long cg = (mask1 & 0x40) != 0 ? r1.z_2.d(0xFF332D41L) : g;
        long ch = (mask1 & 0x80) != 0 ? r1.z_2.d(0xFF4A4458L) : h;
        long ci = (mask1 & 0x100) != 0 ? r1.z_2.d(0xFFE8DEF8L) : i;
        long cj = (mask1 & 0x200) != 0 ? r1.z_2.d(0xFFEFB8C8L) : j;
        long ck = (mask1 & 0x400) != 0 ? r1.z_2.d(0xFF492532L) : k;
        long cl = (mask1 & 0x800) != 0 ? r1.z_2.d(0xFF633B48L) : l;
        long cm = (mask1 & 0x1000) != 0 ? r1.z_2.d(0xFFFFD8E4L) : m;
        long cn = (mask1 & 0x2000) != 0 ? r1.z_2.d(0xFF141218L) : n;
        long co = (mask1 & 0x4000) != 0 ? r1.z_2.d(0xFFE6E0E9L) : o;
        long cp = (mask1 & 0x8000) != 0 ? r1.z_2.d(0xFF141218L) : p;
        long cq = (mask1 & 0x10000) != 0 ? r1.z_2.d(0xFFE6E0E9L) : q;
        long cr = (mask1 & 0x20000) != 0 ? r1.z_2.d(0xFF49454FL) : r;
        long cs = (mask1 & 0x40000) != 0 ? r1.z_2.d(0xFFCAC4D0L) : s;
        long ct = (mask1 & 0x80000) != 0 ? ca : t;
        long cu = (mask1 & 0x100000) != 0 ? r1.z_2.d(0xFFE6E0E9L) : u;
        long cv = (mask1 & 0x200000) != 0 ? r1.z_2.d(0xFF322F35L) : v;
        long cw = (mask1 & 0x400000) != 0 ? r1.z_2.d(0xFFF2B8B5L) : w;
        long cx = (mask1 & 0x800000) != 0 ? r1.z_2.d(0xFF601410L) : x;
        long cy = (mask1 & 0x1000000) != 0 ? r1.z_2.d(0xFF8C1D18L) : y;
        long cz = (mask1 & 0x2000000) != 0 ? r1.z_2.d(0xFFF9DEDCL) : z;
        long cA = (mask1 & 0x4000000) != 0 ? r1.z_2.d(0xFF938F99L) : A;
        long cB = (mask1 & 0x8000000) != 0 ? r1.z_2.d(0xFF49454FL) : B;
        long cC = (mask1 & 0x10000000) != 0 ? r1.z_2.d(0xFF000000L) : C;
        long cD = (mask1 & 0x20000000) != 0 ? r1.z_2.d(0xFF3B383EL) : D;
        long cE = (mask1 & 0x40000000) != 0 ? r1.z_2.d(0xFF211F26L) : E;
        long cF = (mask1 & 0x80000000) != 0 ? r1.z_2.d(0xFF2B2930L) : F;
        long cG = (mask2 & 0x1) != 0 ? r1.z_2.d(0xFF36343BL) : G;
        long cH = (mask2 & 0x2) != 0 ? r1.z_2.d(0xFF1D1B20L) : H;
        long cI = (mask2 & 0x4) != 0 ? r1.z_2.d(0xFF0F0D13L) : I;
        long cJ = (mask2 & 0x8) != 0 ? r1.z_2.d(0xFF141218L) : J;
        return new z0_2(ca, cb, cc, cd, ce, cf, cg, ch, ci, cj, ck, cl, cm, cn, co, cp, cq, cr, cs, ct, cu, cv, cw, cx, cy, cz, cA, cB, cC, cD, cE, cF, cG, cH, cI, cJ);
    }

    /** The colour a colour token names, read from the current scheme. */
    public static long e(u0.o_2 token, androidx.compose.runtime.m_2 composer) {
        z0_2 scheme = (z0_2) ((androidx.compose.runtime.l0_2) composer).k(a);
        return token.color(scheme);
    }
}
