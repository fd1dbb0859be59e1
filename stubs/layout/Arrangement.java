/** Stands for Compose's Arrangement under the name layout.Arrangement (stand-in; layout.SpacedArrangement is the value class). */
package layout;

public interface Arrangement extends w.e_2 {
    /** Arrangement.Top (the stand-in's one top arrangement, SizeModifiers.Top). */
    SpacedArrangement Top = SizeModifiers.Top;

    /** Arrangement.spacedBy(space). */
    static SpacedArrangement spacedBy(float space) {
        return SizeModifiers.spacedBy(space);
    }
}
