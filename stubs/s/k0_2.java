/** Stands for Compose's DefaultScrollableState under its short name s.k0_2 (stand-in: a is the delta consumer; an app.runtime3.i3_2). */
package s;

public class k0_2 implements app.runtime3.i3_2 {
    public final Object a;

    public k0_2(Object onDelta) {
        this.a = onDelta;
    }
}
