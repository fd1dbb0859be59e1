/** Stands for Compose's AnnotatedString under its short name (stand-in): the text and its span ranges. */
package u2;

import java.util.Collections;
import java.util.List;

public final class g implements CharSequence {
    public final String a;
    public final List<e_2> spans;

    public g(String text) {
        this(text, Collections.emptyList());
    }

    public g(String text, List<e_2> spans) {
        this.a = text;
        this.spans = spans;
    }

    @Override
    public int length() {
        return this.a.length();
    }

    @Override
    public char charAt(int index) {
        return this.a.charAt(index);
    }

    @Override
    public g subSequence(int start, int end) {
        return new g(this.a.substring(start, end));
    }

    @Override
    public String toString() {
        return this.a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g && ((g) other).a.equals(this.a) && ((g) other).spans.equals(this.spans);
    }

    @Override
    public int hashCode() {
        return this.a.hashCode() * 31 + this.spans.hashCode();
    }
}
