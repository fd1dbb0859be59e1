/** Stands for Compose's size, padding, arrangement and weight helpers under the name layout.SpacerKt (extends layout.SizeModifiers, which does the work). */
package layout;

public class SpacerKt extends SizeModifiers {
    protected SpacerKt() {
    }
}
