/** Stands for Compose's layout type under the name layout.Measurer (stand-in). */
package layout;

public interface Measurer {
}
