/** Stands for a Compose (foundation/material3/animation) class under its short name s0.v1_2 (plain stand-in). */
package s0;

public class v1_2 {
    /** The list item's trailing content padding. */
    public static final w.l1_2 a = new w.n1_2(16f, 0f, 0f, 0f);
    public v1_2() {}
}
