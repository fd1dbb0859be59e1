/** Stands for Compose's Constraints (boxed) under the name units.Constraints (stand-in; the g3.a_2 box and its statics, h = maxHeight). */
package units;

public class Constraints extends g3.a_2 {
    public Constraints(long packed) {
        super(packed);
    }
}
