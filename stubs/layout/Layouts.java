/** Stands for Compose's size, padding, arrangement and weight helpers under the name layout.Layouts (extends layout.SizeModifiers, which does the work). */
package layout;

public class Layouts extends SizeModifiers {
    protected Layouts() {
    }

    /** BoxWithConstraints(modifier, contentAlignment, content): hands on to w.c_2.a. */
    public static void boxWithConstraints(k1.q_2 modifier, Object contentAlignment, Object content,
            androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        w.c_2.a(modifier, contentAlignment, content, composer, changed, defaults);
    }
}
