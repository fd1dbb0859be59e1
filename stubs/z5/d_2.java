/** Stands for z5.d_2, an R8-renamed class of media3 (stand-in: b, the long lazy.layout.a_2's last kind orders by). */
package z5;

public class d_2 {
    public long b;
}
