/** Stands for Compose's AnnotatedString under its short name (stand-in): the text and its span ranges. */
package u2;

import java.util.ArrayList;
import java.util.List;

public class g implements CharSequence {
    public final String s;
    /** The text under the name a TextFieldValue's annotatedText is read by (= s). */
    public final String text;
    /** The annotations (span ranges). */
    public final ArrayList<e_2> X;

    public g(String text) {
        this(text, new ArrayList<>());
    }

    /** The (annotations, text) form; no annotations is an empty list. */
    public g(List<e_2> spans, String text) {
        this(text, spans == null ? new ArrayList<>() : spans);
    }

    public g(String text, List<e_2> spans) {
        this.s = text;
        this.text = text;
        this.X = new ArrayList<>(spans);
    }

    /** mapAnnotations(transform): the same text, every annotation range replaced by what transform (a de.k_2) gives for it. */
    public g b(de.k_2 transform) {
        ArrayList<e_2> mapped = new ArrayList<>(X.size());
        for (e_2 range : X) {
            mapped.add((e_2) transform.invoke(range));
        }
        return new g(s, mapped);
    }

    /** getText. */
    public String getText() {
        return this.s;
    }

    public int length() {
        return this.s.length();
    }

    @Override
    public char charAt(int index) {
        return this.s.charAt(index);
    }

    @Override
    public g subSequence(int start, int end) {
        return new g(this.s.substring(start, end));
    }

    @Override
    public String toString() {
        return this.s;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g && ((g) other).s.equals(this.s) && ((g) other).X.equals(this.X);
    }

    @Override
    public int hashCode() {
        return this.s.hashCode() * 31 + this.X.hashCode();
    }
}
