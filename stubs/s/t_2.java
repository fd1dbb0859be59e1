/** Stands for a Compose (foundation/material3/animation) class under its short name s.t_2 (plain stand-in). */
package s;

public class t_2 {
    public Object c;
    public t_2() {}
    public Object f() { return null; }
}
