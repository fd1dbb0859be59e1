/** Stands for Compose's TextFieldValue under its short name (stand-in): text a (AnnotatedString; also annotatedText, under app.input.EditorValue's name), selection b (TextRange; also selection, under app.input.FieldValue's name), composition c. */
package z2;

public class v_2 extends app.input.FieldValue {
    public final u2.g a;
    public final long b;
    public final u2.l0_2 c;

    public v_2(u2.g text, long selection, u2.l0_2 composition) {
        this.a = text;
        this.annotatedText = text;
        int length = text.length();
        int start = Math.max(0, Math.min(length, u2.l0_2.f(selection)));
        int end = Math.max(0, Math.min(length, u2.l0_2.e(selection)));
        this.b = u2.d0_2.b(start, end);
        this.selection = this.b;
        this.c = composition;
    }

    /** TextFieldValue(text, selection) with a default mask. */
    public v_2(String text, long selection, int mask) {
        this(new u2.g(text), (mask & 2) != 0 ? u2.l0_2.b : selection, null);
    }

    public String text() {
        return this.a.s;
    }

    /** copy(text, selection) with a default mask (a set bit keeps value's). */
    public static v_2 a(v_2 value, u2.g text, long selection, int mask) {
        return new v_2((mask & 1) != 0 ? value.a : text, (mask & 2) != 0 ? value.b : selection, (mask & 4) != 0 ? value.c : null);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof v_2)) {
            return false;
        }
        v_2 o = (v_2) other;
        return o.b == this.b && o.a.equals(this.a) && java.util.Objects.equals(o.c, this.c);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.a, this.b, this.c);
    }

    @Override
    public String toString() {
        return "TextFieldValue(text='" + this.a + "', selection=" + new u2.l0_2(this.b) + ")";
    }
}
