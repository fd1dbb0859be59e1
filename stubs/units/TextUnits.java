/** Stands for Compose's sp extensions (TextUnit packed as a long) under the name units.TextUnits (extends units.MathUtils). */
package units;

public class TextUnits extends MathUtils {
    protected TextUnits() {
    }
}
