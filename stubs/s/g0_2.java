/** Stands for s.g0_2, an R8-renamed Compose scrollable node (plain stand-in: c = its scrollable state, b = a value passed along). */
package s;

public class g0_2 {
    public Object c;
    public Object b;

    public g0_2() {
    }
}
