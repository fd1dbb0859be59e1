/** Stands for Compose's size, padding, arrangement and weight helpers under the name layout.Sizing (extends layout.SizeModifiers, which does the work). */
package layout;

public class Sizing extends SizeModifiers {
    protected Sizing() {
    }
}
