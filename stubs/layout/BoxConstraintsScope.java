/** Stands for Compose's layout type under the name layout.BoxConstraintsScope (stand-in). */
package layout;

public interface BoxConstraintsScope {
}
