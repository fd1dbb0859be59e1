/** Stands for a Compose (foundation/material3/animation) class under its short name q.j_2 (plain stand-in). */
package q;

public class j_2 {
    public android.content.Context a;
    public g3.c_2 b;
    public long c;
    public w.l1_2 d;
    public j_2() {}
}
