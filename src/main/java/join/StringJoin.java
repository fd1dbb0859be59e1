package join;

/**
 * Another name of strings.Concat; the pieces that differ under this name stand here.
 */
public class StringJoin extends strings.Concat {
    protected StringJoin() {
    }

    /** The number followed by the text, e.g. 3, "/" gives "3/". */
    public static String of(int value, String text) {
        return value + text;
    }
}
