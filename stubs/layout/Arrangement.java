/** Stands for Compose's Arrangement under the name layout.Arrangement (stand-in; layout.SpacedArrangement is the value class). */
package layout;

public interface Arrangement extends w.e_2 {
}
