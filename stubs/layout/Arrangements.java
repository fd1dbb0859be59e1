/** Stands for Compose's size, padding, arrangement and weight helpers under the name layout.Arrangements (extends layout.SizeModifiers, which does the work). */
package layout;

public class Arrangements extends SizeModifiers {
    protected Arrangements() {
    }
}
