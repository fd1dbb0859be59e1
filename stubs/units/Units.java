/** Stands for Compose's sp extensions under the name units.Units (extends MathUtils). */
package units;

public class Units extends MathUtils {
    protected Units() {
    }
}
