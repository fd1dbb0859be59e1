/** Stands for a Compose (foundation/material3/animation) class under its short name e0.a_2 (plain stand-in). */
package e0;

public class a_2 {
    public Object b;
    public a_2() {}
}
