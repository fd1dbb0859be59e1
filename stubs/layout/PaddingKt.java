/** Stands for Compose's size, padding, arrangement and weight helpers under the name layout.PaddingKt (extends layout.SizeModifiers, which does the work). */
package layout;

public class PaddingKt extends SizeModifiers {
    protected PaddingKt() {
    }
}
