/** Stands for Kotlin's Regex under its long name (extends ah.o_2). */
package ah;

public class Regex extends o_2 implements app.text.TextRegex {
    public Regex(String pattern) {
        super(pattern);
    }

    public Regex(String pattern, int defaults) {
        super(pattern);
    }

    public Regex(String pattern, p_2 option) {
        super(pattern, option);
    }

    /** containsMatchIn(input) under its long name (a). */
    public boolean containsMatchIn(CharSequence input) {
        return a(input);
    }

    /** replace(input, transform) under its long name (h). */
    public String replace(CharSequence input, kotlin.jvm.functions.Function1 transform) {
        return h(input, transform);
    }
}
