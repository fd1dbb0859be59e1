/** Stands for Compose's size, padding, arrangement and weight helpers under the name layout.PaddingModifiers (extends layout.SizeModifiers, which does the work). */
package layout;

public class PaddingModifiers extends SizeModifiers {
    protected PaddingModifiers() {
    }
}
