/**
 * Stands for Compose foundation's LegacyTextFieldState under its short name c0.d1_2 (stand-in; app.ui.ByteSource is its
 * other name): d the edit processor, e the input session, v / w the value-change and IME-action callbacks.
 */
package c0;

public class d1_2 {
    public Object A;
    public Object B;
    public c0.TextDelegate a;
    public k2.f2 c;
    public uc.e4_2 d;
    public z2.z_2 e;
    public Object k;
    public Object s;
    public Object t;
    public c0.c0_2 v;
    public c0.c0_2 w;
    /** The keyboard action runner (LegacyTextFieldState.keyboardActionRunner). */
    public c0.c0_2 x = new c0.c0_2();
    public r1.g y;
    public long z;
    public d1_2() {}
    public Object a() { return null; }
    public boolean b() { return false; }
    public c0.h2_2 d() { return null; }
}
