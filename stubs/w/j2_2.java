/** Stands for a Compose (foundation/material3/animation) class under its short name w.j2_2 (plain stand-in). */
package w;

public class j2_2 {
    public static java.util.WeakHashMap w_3;
    public j2_2() {}
}
