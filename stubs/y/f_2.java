/** Stands for a Compose (foundation/material3/animation) class under its short name y.f_2 (plain stand-in). */
package y;

public class f_2 {
    public Object b;
    public f_2() {}
}
