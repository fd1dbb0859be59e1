/** Stands for a Compose (foundation/material3/animation) class under its short name q.j_2 (plain stand-in). */
package q;

public class j_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public j_2() {}
}
