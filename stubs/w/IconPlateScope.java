/** Stands for Compose's BoxScope under the name the code gives an icon plate's content receiver (w.IconPlateScope). */
package w;

public interface IconPlateScope extends r_2 {
}
