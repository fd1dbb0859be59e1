/** Stands for Compose foundation's SelectionContainer under the name selection.SelectionContainers (hands on to n0.a1_2.c: the content as it is). */
package selection;

public final class SelectionContainers {
    private SelectionContainers() {
    }

    /** SelectionContainer(modifier, content). */
    public static void container(Object modifier, Object content, Object composer, int changed) {
        n0.a1_2.c(modifier, content, composer, changed);
    }
}
