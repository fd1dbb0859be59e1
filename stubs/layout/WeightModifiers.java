/** Stands for Compose's size, padding, arrangement and weight helpers under the name layout.WeightModifiers (extends layout.SizeModifiers, which does the work). */
package layout;

public class WeightModifiers extends SizeModifiers {
    protected WeightModifiers() {
    }
}
