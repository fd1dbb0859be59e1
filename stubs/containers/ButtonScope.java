/** Stands for Compose's RowScope (a button's content receiver) under the name containers.ButtonScope (extends layout.McaButtonScope). */
package containers;

public interface ButtonScope extends layout.McaButtonScope {
    /** Modifier.weight(weight) (fill = true), static as R8 left it. */
    static androidx.compose.ui.Modifier weight(float weight) {
        return layout.McaButtonScope.weight(weight);
    }
}
