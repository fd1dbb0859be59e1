/** Stands for Compose's Arrangement under the name layout.Spacing (spacedBy; stand-in: layout.SpacedArrangement is the value class). */
package layout;

public interface Spacing extends w.e_2 {
    /** Arrangement.spacedBy(dp). */
    static SpacedArrangement spacedBy(float space) {
        return new SpacedArrangement(space, null);
    }
}
