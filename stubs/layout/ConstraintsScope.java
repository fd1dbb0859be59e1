/** Stands for Compose's layout type under the name layout.ConstraintsScope (stand-in). */
package layout;

public interface ConstraintsScope {
}
