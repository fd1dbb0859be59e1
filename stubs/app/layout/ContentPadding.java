/** Stands for Compose's PaddingValues under the app's name app.layout.ContentPadding (stand-in; w.n1_2, the one class, implements it). */
package app.layout;

public interface ContentPadding extends w.l1_2 {
    /** calculateStartPadding(layoutDirection): the start padding (the stand-in lays out left to right). */
    default float startPadding(Object layoutDirection) {
        return start();
    }

    /** calculateEndPadding(layoutDirection): the end padding (left to right). */
    default float endPadding(Object layoutDirection) {
        return end();
    }
}
