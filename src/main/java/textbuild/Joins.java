package textbuild;

/**
 * IntTextBuilder under the name the summary coverage note calls it by (com.ralbetro.mca.ProgressCallback):
 * twoCounts = build, text1 + value1 + text2 + value2 + text3, left open for the next piece.
 */
public class Joins extends IntTextBuilder {
    protected Joins() {
    }

    public static StringBuilder twoCounts(int value1, String text1, String text2, String text3, int value2) {
        return build(value1, text1, text2, text3, value2);
    }
}
