/** Stands for Compose's Arrangement under the name layout.HorizontalArrangement (stand-in; layout.SpacedArrangement is the value class). */
package layout;

public interface HorizontalArrangement extends w.e_2 {
}
