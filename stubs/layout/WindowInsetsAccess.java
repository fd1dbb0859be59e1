/** Stands for Compose's layout helpers under the name layout.WindowInsetsAccess (stand-in). */
package layout;

public class WindowInsetsAccess {
    protected WindowInsetsAccess() {
    }
}
