/** Stands for Material 3's Typography under its short name s0.mb_2 (stand-in): the fifteen text styles, in its constructor's order (displayLarge ... labelSmall). */
package s0;

public class mb_2 {
    /** displayLarge */
    public final u2.m0_2 a;
    /** displayMedium */
    public final u2.m0_2 b;
    /** displaySmall */
    public final u2.m0_2 c;
    /** headlineLarge */
    public final u2.m0_2 d;
    /** headlineMedium */
    public final u2.m0_2 e;
    /** headlineSmall */
    public final u2.m0_2 f;
    /** titleLarge */
    public final u2.m0_2 g;
    /** titleMedium */
    public final u2.m0_2 h;
    /** titleSmall */
    public final u2.m0_2 i;
    /** bodyLarge */
    public final u2.m0_2 j;
    /** bodyMedium */
    public final u2.m0_2 k;
    /** bodySmall */
    public final u2.m0_2 l_3;
    /** labelLarge */
    public final u2.m0_2 m;
    /** labelMedium */
    public final u2.m0_2 n;
    /** labelSmall */
    public final u2.m0_2 o;

    public mb_2(u2.m0_2 a, u2.m0_2 b, u2.m0_2 c, u2.m0_2 d, u2.m0_2 e, u2.m0_2 f, u2.m0_2 g, u2.m0_2 h, u2.m0_2 i, u2.m0_2 j, u2.m0_2 k, u2.m0_2 l_3, u2.m0_2 m, u2.m0_2 n, u2.m0_2 o) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l_3 = l_3;
        this.m = m;
        this.n = n;
        this.o = o;
    }

    /** The default (baseline) typography. */
    public static mb_2 defaults() {
        return new mb_2(
                androidx.compose.foundation.TextStyles.style(57, 400),
                androidx.compose.foundation.TextStyles.style(45, 400),
                androidx.compose.foundation.TextStyles.style(36, 400),
                androidx.compose.foundation.TextStyles.style(32, 400),
                androidx.compose.foundation.TextStyles.style(28, 400),
                androidx.compose.foundation.TextStyles.style(24, 400),
                androidx.compose.foundation.TextStyles.style(22, 400),
                androidx.compose.foundation.TextStyles.style(16, 500),
                androidx.compose.foundation.TextStyles.style(14, 500),
                androidx.compose.foundation.TextStyles.style(16, 400),
                androidx.compose.foundation.TextStyles.style(14, 400),
                androidx.compose.foundation.TextStyles.style(12, 400),
                androidx.compose.foundation.TextStyles.style(14, 500),
                androidx.compose.foundation.TextStyles.style(12, 500),
                androidx.compose.foundation.TextStyles.style(11, 500));
    }

    @Override
    public String toString() {
        return "Typography(bodyMedium=" + this.k + ")";
    }
}
