/**
 * Stands for Compose foundation's TextFieldKeyInput under its short name c0.s1_2 (stand-in): a state, b selection
 * manager, c value, d editable, e singleLine, f prepared selection state, g offset mapping, h undo manager, i dead-key
 * combiner, j key mapping, k onValueChange, l imeAction.
 */
package c0;

public class s1_2 {
    public d1_2 a;
    public app.chat.ui.SelectionController b;
    public z2.v_2 c;
    public boolean d;
    public boolean e;
    public n0.t1_2 f;
    public Object g;
    public c0.m2 h;
    public c0.r0_2 i;
    public KeyMapping j;
    public de.k_2 k;
    public int l;

    /** KeyMapping: the command a key event stands for, or null. */
    public interface KeyMapping {
        y0_2 a(android.view.KeyEvent event);
    }
    public s1_2() {}
    public Object a(Object p0) { return null; }
}
