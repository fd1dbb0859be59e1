/** Stands for Compose's RowScope under the name the code gives a button's content receiver (w.McaButtonScope). */
package w;

public interface McaButtonScope extends t1_2 {
}
