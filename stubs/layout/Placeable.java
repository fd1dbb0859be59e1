/** Stands for Compose's layout type under the name layout.Placeable (stand-in). */
package layout;

public interface Placeable {
}
