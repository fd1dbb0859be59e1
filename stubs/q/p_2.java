/** Stands for a Compose (foundation/material3/animation) class under its short name q.p_2 (plain stand-in). */
package q;

public class p_2 {
    public Object d;
    public Object a;
    public Object b;
    public Object c;
    public p_2() {}
}
