/** Stands for Material 3's colour and typography key tokens (u0.o_2): a names a colour of the scheme, b a style of the typography. */
package u0;

public final class o_2 {
    /** The supporting-text colour token (onSurfaceVariant). */
    public static final o_2 a = new o_2("OnSurfaceVariant");
    /** The body-medium typography token. */
    public static final o_2 b = new o_2("BodyMedium");

    private final String name;

    private o_2(String name) {
        this.name = name;
    }

    /** The colour this token names in the scheme. */
    public long color(s0.z0_2 scheme) {
        return "OnSurfaceVariant".equals(name) ? scheme.s : scheme.q;
    }

    /** The style this token names in the typography. */
    public u2.m0_2 style(s0.mb_2 typography) {
        return "BodyMedium".equals(name) ? typography.k : typography.l_3;
    }

    @Override
    public String toString() {
        return name;
    }
}
