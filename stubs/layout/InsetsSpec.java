/** Stands for Compose's layout type under the name layout.InsetsSpec (stand-in). */
package layout;

public interface InsetsSpec {
}
