/** Stands for Compose's layout type under the name layout.PageModifier (stand-in). */
package layout;

public interface PageModifier {
}
