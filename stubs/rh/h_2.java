/** Stands for kotlinx.serialization's JsonBuilder (stand-in: a, b as the code sets them; b = isLenient). */
package rh;

public class h_2 {
    public boolean a;
    public boolean b;

    public h_2() {
    }
}
