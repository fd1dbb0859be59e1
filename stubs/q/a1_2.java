/** Stands for a Compose (foundation/material3/animation) class under its short name q.a1_2 (plain stand-in). */
package q;

public class a1_2 {
    public static Object a;
    public a1_2() {}
}
