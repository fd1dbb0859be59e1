/** Stands for Compose's layout helpers under the name layout.BoxHelpers (stand-in). */
package layout;

public class BoxHelpers {
    protected BoxHelpers() {
    }
}
