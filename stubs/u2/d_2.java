/** Stands for Compose's AnnotatedString.Builder under its short name (stand-in). */
package u2;

import java.util.ArrayList;

public final class d_2 {
    private final StringBuilder text = new StringBuilder();
    private final ArrayList<e_2> done = new ArrayList<>();
    /** Open pushes: item and start. */
    private final ArrayList<Object[]> open = new ArrayList<>();

    public d_2() {
    }

    /** append(text). */
    public void a(String value) {
        this.text.append(value);
    }

    /** pushLink(link): the index to pop. */
    public int e(Object link) {
        this.open.add(new Object[] {link, this.text.length(), "link"});
        return this.open.size() - 1;
    }

    /** pushStyle(style): the index to pop. */
    public int f(e0_2 style) {
        this.open.add(new Object[] {style, this.text.length(), ""});
        return this.open.size() - 1;
    }

    /** pop(index): closes that push and every later one. */
    public void d(int index) {
        while (this.open.size() > index) {
            Object[] o = this.open.remove(this.open.size() - 1);
            this.done.add(new e_2(o[0], (Integer) o[1], this.text.length(), (String) o[2]));
        }
    }

    /** toAnnotatedString. */
    public g g() {
        ArrayList<e_2> spans = new ArrayList<>(this.done);
        for (Object[] o : this.open) {
            spans.add(new e_2(o[0], (Integer) o[1], this.text.length(), (String) o[2]));
        }
        return new g(this.text.toString(), spans);
    }
}
