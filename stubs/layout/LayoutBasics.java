/** Stands for Compose's size, padding, arrangement and weight helpers under the name layout.LayoutBasics (extends layout.SizeModifiers, which does the work). */
package layout;

public class LayoutBasics extends SizeModifiers {
    protected LayoutBasics() {
    }
}
