/** Stands for Compose's Arrangement under the name layout.Padding (stand-in; layout.SpacedArrangement is the value class). */
package layout;

public interface Padding extends w.e_2 {
}
