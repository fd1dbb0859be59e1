/** Stands for a Compose animation spec under the short name o.i_2 (stand-in): a value (animations jump to their end). */
package o;

public class i_2 implements v_2 {
    public i_2() {
    }
}
