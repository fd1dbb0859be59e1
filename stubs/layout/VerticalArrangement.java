/** Stands for Compose's Arrangement under the name layout.VerticalArrangement (stand-in; layout.SpacedArrangement is the value class). */
package layout;

public interface VerticalArrangement extends w.e_2 {
}
