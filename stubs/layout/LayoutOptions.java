/** Stands for Compose's layout type under the name layout.LayoutOptions (stand-in). */
package layout;

public interface LayoutOptions {
}
