/** Stands for Compose's layout type under the name layout.BoxWithConstraintsScope (stand-in). */
package layout;

public interface BoxWithConstraintsScope {
}
