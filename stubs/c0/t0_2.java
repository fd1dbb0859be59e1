/** Stands for a Compose (foundation/material3/animation) class under its short name c0.t0_2 (plain stand-in). */
package c0;

public class t0_2 {
    public static c0.t0_2 Cursor;
    public static Object Selection;
    /** HandleState.None. */
    public static final c0.t0_2 None = new t0_2();
    public t0_2() {}
}
