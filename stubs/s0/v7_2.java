/** Stands for Material 3's Shapes under its short name s0.v7_2 (stand-in): a extraSmall, b small, c medium, d large, e extraLarge. */
package s0;

public class v7_2 {
    public final b0.d_2 a = b0.e_2.b(4f);
    public final b0.d_2 b = b0.e_2.b(8f);
    public final b0.d_2 c = b0.e_2.b(12f);
    public final b0.d_2 d = b0.e_2.b(16f);
    public final b0.d_2 e = b0.e_2.b(28f);

    public v7_2() {
    }
}
