/** Stands for Compose foundation's SelectionContainer under the name selectable.SelectionArea (hands on to selection.SelectionContainers.container). */
package selectable;

public final class SelectionArea {
    private SelectionArea() {
    }

    /** SelectionContainer(modifier, content). */
    public static void container(Object modifier, Object content, Object composer, int changed) {
        selection.SelectionContainers.container(modifier, content, composer, changed);
    }
}
