/** Stands for Compose's size, padding, arrangement and weight helpers under the name layout.Paddings (extends layout.SizeModifiers, which does the work). */
package layout;

public class Paddings extends SizeModifiers {
    protected Paddings() {
    }
}
