/** Stands for Compose's size, padding, arrangement and weight helpers under the name layout.RowWeights (extends layout.SizeModifiers, which does the work). */
package layout;

public class RowWeights extends SizeModifiers {
    protected RowWeights() {
    }
}
