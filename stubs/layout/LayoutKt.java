/** Stands for Compose's size, padding, arrangement and weight helpers under the name layout.LayoutKt (extends layout.SizeModifiers, which does the work). */
package layout;

public class LayoutKt extends SizeModifiers {
    protected LayoutKt() {
    }
}
