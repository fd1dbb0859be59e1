/** Stands for Compose's Color.Unspecified under the short name app.chat3.z2_2.a (stand-in; the same 16L as r1.t_2.g). */
package app.chat3;

public final class z2_2 {
    public static final long a = r1.t_2.g;

    private z2_2() {
    }
}
