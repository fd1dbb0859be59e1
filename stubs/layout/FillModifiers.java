/** Stands for Compose's size, padding, arrangement and weight helpers under the name layout.FillModifiers (extends layout.SizeModifiers, which does the work). */
package layout;

public class FillModifiers extends SizeModifiers {
    protected FillModifiers() {
    }
}
