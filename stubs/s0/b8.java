/** Stands for a Compose (foundation/material3/animation) class under its short name s0.b8 (plain stand-in). */
package s0;

public class b8 {
    public s.t_2 d;
    /** The value SwitchTask kind 13 reads and gives back. */
    public Object c;
    public b8(Object p0, Object p1, Object p2, Object p3, Object p4) {}
}
