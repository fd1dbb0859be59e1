/** Stands for Compose's size, padding, arrangement and weight helpers under the name layout.LayoutArrangements (extends layout.SizeModifiers, which does the work). */
package layout;

public class LayoutArrangements extends SizeModifiers {
    protected LayoutArrangements() {
    }
}
