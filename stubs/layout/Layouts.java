/** Stands for Compose's size, padding, arrangement and weight helpers under the name layout.Layouts (extends layout.SizeModifiers, which does the work). */
package layout;

public class Layouts extends SizeModifiers {
    protected Layouts() {
    }
}
