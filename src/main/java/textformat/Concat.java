package textformat;

/** Another name of the shrinker's string pieces: join appends a number and a text. */
public class Concat extends util.HashUtils {
    protected Concat() {
    }

    /** value + text, e.g. 3 and " 行" give "3 行". */
    public static String join(int value, String text) {
        return value + text;
    }
}
