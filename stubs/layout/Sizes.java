/** Stands for Compose's size, padding, arrangement and weight helpers under the name layout.Sizes (extends layout.SizeModifiers, which does the work). */
package layout;

public class Sizes extends SizeModifiers {
    protected Sizes() {
    }
}
