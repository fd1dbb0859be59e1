/** Stands for Compose's PaddingValues under its short name w.l1_2 (stand-in): the four paddings in dp. */
package w;

public interface l1_2 {
    /** calculateStartPadding (left-to-right). */
    float start();

    /** calculateTopPadding. */
    float top();

    /** calculateEndPadding (left-to-right). */
    float end();

    /** calculateBottomPadding. */
    float bottom();
}
