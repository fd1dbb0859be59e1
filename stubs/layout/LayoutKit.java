/** Stands for Compose's size, padding, arrangement and weight helpers under the name layout.LayoutKit (extends layout.SizeModifiers, which does the work). */
package layout;

public class LayoutKit extends SizeModifiers {
    protected LayoutKit() {
    }
}
