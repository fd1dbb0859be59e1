/** Stands for Compose's layout type under the name layout.LayoutInvalidator (stand-in). */
package layout;

public interface LayoutInvalidator {
}
