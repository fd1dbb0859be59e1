/** Stands for Compose's layout helpers under the name layout.InsetsHolder (stand-in). */
package layout;

public class InsetsHolder {
    protected InsetsHolder() {
    }
}
