/** Stands for Kotlin's StringsKt.indexOf / lastIndexOf with their defaults under the name textsearch.TextIndexing (hands on to kotlin.text.StringsKt). */
package textsearch;

public final class TextIndexing {
    private TextIndexing() {
    }

    /** indexOf(text, other, startIndex, ignoreCase); the mask's bit 4 leaves ignoreCase false. */
    public static int indexOfFrom(String text, String other, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, other, startIndex, (mask & 4) == 0 && ignoreCase);
    }

    /** lastIndexOf(text, other, startIndex, ignoreCase = false). */
    public static int lastIndexOfFrom(String text, String other, int startIndex, int mask) {
        return kotlin.text.StringsKt.lastIndexOf(text, other, startIndex, false);
    }
}
