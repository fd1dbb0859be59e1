/** Stands for Compose's animation spec holder under its short name o.r_2 (stand-in): a is the spec. */
package o;

public class r_2 {
    public final Object a;

    public r_2(Object spec) {
        this.a = spec;
    }
}
