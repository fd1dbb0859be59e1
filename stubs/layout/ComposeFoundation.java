/** Stands for Compose's size, padding, arrangement and weight helpers under the name layout.ComposeFoundation (extends layout.SizeModifiers, which does the work). */
package layout;

public class ComposeFoundation extends SizeModifiers {
    protected ComposeFoundation() {
    }
}
