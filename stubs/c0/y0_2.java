/** Stands for a Compose (foundation/material3/animation) class under its short name c0.y0_2 (plain stand-in). */
package c0;

public class y0_2 {
    /** editsText: the command changes the text, so it runs only on an editable field. */
    public boolean a;
    public y0_2() {}
    public int ordinal() { return 0; }
}
