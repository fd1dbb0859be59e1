/** Stands for Compose's size, padding, arrangement and weight helpers under the name layout.ModifierKt_Layer (extends layout.SizeModifiers, which does the work). */
package layout;

public class ModifierKt_Layer extends SizeModifiers {
    protected ModifierKt_Layer() {
    }
}
