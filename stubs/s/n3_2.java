/** Stands for a Compose (foundation/material3/animation) class under its short name s.n3_2 (plain stand-in). */
package s;

public class n3_2 {
    public Object k;
    public Object j;
    public n3_2() {}
    public long c(Object p0, Object p1, Object p2) { return 0L; }
}
