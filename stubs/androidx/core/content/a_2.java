/** Stands for androidx.core.content.a_2, an outside class (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package androidx.core.content;

public class a_2 {

    /** EditorInfoCompat's API 30 setInitialSurroundingText: hands on to EditorInfo's own. */
    public static void i(android.view.inputmethod.EditorInfo info, CharSequence text) {
        info.setInitialSurroundingText(text);
    }

    public static <R> R h(Object p0) {
        throw new UnsupportedOperationException("stand-in: a_2.h");
    }
}
