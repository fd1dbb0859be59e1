/** Stands for Compose's layout type under the name layout.LayoutScope (stand-in). */
package layout;

public interface LayoutScope {
}
