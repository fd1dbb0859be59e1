/** Stands for Compose's MultiParagraph under its short name (stand-in). */
package u2;

public class n_2 {

    /** getLineForOffset(offset): the stand-in keeps no lines, so every offset is on line 0. */
    public int d(int offset) {
        return 0;
    }
}
