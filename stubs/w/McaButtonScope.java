/** Stands for Compose's RowScope under the name the code gives a button's content receiver (w.McaButtonScope; weight as R8 left it, static). */
package w;

public interface McaButtonScope extends t1_2 {
    /** Modifier.weight(weight) (fill = true). */
    static androidx.compose.ui.Modifier weight(float weight) {
        return t1_2.a(weight);
    }
}
