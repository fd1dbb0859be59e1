/** Stands for Compose's layout type under the name layout.LayoutScopeBase (stand-in). */
package layout;

public interface LayoutScopeBase {
}
