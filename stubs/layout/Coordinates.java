/** Stands for Compose's layout type under the name layout.Coordinates (stand-in). */
package layout;

public interface Coordinates {
}
