/** Stands for Compose's layout helpers under the name layout.LayoutIds (stand-in). */
package layout;

public class LayoutIds {
    protected LayoutIds() {
    }
}
