/** Stands for Compose's size, padding, arrangement and weight helpers under the name layout.Spacers (extends layout.SizeModifiers, which does the work). */
package layout;

public class Spacers extends SizeModifiers {
    protected Spacers() {
    }
}
