/** Stands for a Material 3 composition local under the app's name AppColorsLocal: the app's colour scheme (AppColors2), Material's default light scheme unless a theme provides one. */
package app.animation;

import androidx.compose.runtime.z2_2;

import s0.z0_2;

public final class AppColorsLocal {
    public static final z2_2 a = new z2_2(new app.callbacks.ValueSupplier() {
        @Override
        public Object invoke() {
            return AppColors2.DEFAULT;
        }
    });
    public static final z2_2 Current = a;
    public static final z2_2 INSTANCE = a;
    public static final z2_2 Instance = a;
    public static final z2_2 KEY = a;
    public static final z2_2 Key = a;
    public static final z2_2 LOCAL = a;
    public static final z2_2 LOCAL_COLORS = a;
    public static final z2_2 Local = a;
    public static final z2_2 LocalAppColors = a;
    public static final z2_2 current = a;
    public static final z2_2 instance = a;
    public static final z2_2 key = a;
    public static final z2_2 local = a;
    public static final z2_2 localAppColors = a;
    public static final z2_2 localColors = a;
    public static final z2_2 provider = a;

    private AppColorsLocal() {
    }

    /** The content colour for a background colour of the current colour scheme; Unspecified when it is none of them. */
    public static long contentColorFor(long background, androidx.compose.runtime.m_2 composer) {
        z0_2 c = (z0_2) ((androidx.compose.runtime.l0_2) composer).k(a);
        if (background == c.a) return c.b;
        if (background == c.f) return c.g;
        if (background == c.j) return c.k;
        if (background == c.n) return c.o;
        if (background == c.w) return c.x;
        if (background == c.c) return c.d;
        if (background == c.h) return c.i;
        if (background == c.l) return c.m;
        if (background == c.y) return c.z;
        if (background == c.u) return c.v;
        if (background == c.p) return c.q;
        if (background == c.r) return c.s;
        if (background == c.D || background == c.E || background == c.F || background == c.G || background == c.H
                || background == c.I || background == c.J) return c.q;
        return r1.t_2.g;
    }
}
