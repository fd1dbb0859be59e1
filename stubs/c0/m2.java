/** Stands for a Compose (foundation/material3/animation) class under its short name c0.m2 (plain stand-in). */
package c0;

public class m2 {
    public Object e;
    /** Compose foundation's UndoManager: a the undo stack (a6.f0_2 entries: s_3 next, X the value), b the redo stack, c the characters kept. */
    public a6.f0_2 a;
    public a6.f0_2 b;
    public int c;
    public m2() {}

    /** makeSnapshot(value): the value goes on the undo stack (its text counted) and the redo stack is cleared. */
    public void a(z2.v_2 value) {
        this.c += value.a.s.length();
        this.a = new a6.f0_2(20, this.a, value);
        this.b = null;
    }
}
