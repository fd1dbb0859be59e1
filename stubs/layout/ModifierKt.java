/** Stands for Compose's size, padding, arrangement and weight helpers under the name layout.ModifierKt (extends layout.SizeModifiers, which does the work). */
package layout;

public class ModifierKt extends SizeModifiers {
    protected ModifierKt() {
    }
}
