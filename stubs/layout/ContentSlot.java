/** Stands for Compose's layout helpers under the name layout.ContentSlot (stand-in). */
package layout;

public class ContentSlot {
    protected ContentSlot() {
    }
}
