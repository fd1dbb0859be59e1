package app.text;

/** Text cut to a length, as ExecutionOutcomeCoroutine clips a failure reason before it is stored. */
public final class TextLimits {
    private TextLimits() {
    }

    /** The text's first max characters (the whole text when shorter). */
    public static String clip(int max, String text) {
        if (text == null || text.length() <= max) {
            return text;
        }
        return text.substring(0, max);
    }
}
