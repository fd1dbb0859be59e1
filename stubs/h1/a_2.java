/** Stands for Compose's SaveableHolder under its short name (stand-in): s registry, X key, a saver, Y value, Z inputs, o0 registry entry. */
package h1;

public class a_2 {
    public Object s;
    public Object X;
    public Object a;
    public Object Y;
    public Object Z;
    public e_2 o0;

    /** register(): hands the value's provider to the registry; the stand-in keeps no registry (nothing outlives the process), so there is nothing to hand it to. */
    public void a() {
    }
}
